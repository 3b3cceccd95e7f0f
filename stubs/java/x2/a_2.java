// Stand-in for Google Mobile Ads' ad error: plain replacement so the app runs; no ads service is contacted.
package x2;

public final class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }
}
