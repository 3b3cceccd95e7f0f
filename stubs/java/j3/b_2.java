// Stand-in for Google Mobile Ads' native ad: plain replacement so the app runs; no ads service is contacted.
package j3;

public final class b_2 {
    public final String headline;

    public b_2(String headline) {
        this.headline = headline;
    }

    // Receives a loaded native ad.
    public interface c_2 {
        void a(b_2 ad);
    }
}
