// Stand-in for Google Mobile Ads' full-screen content callback: plain replacement so the app runs; no ads service is contacted.
package x2;

public abstract class k_2 {
    // Shown.
    public void c() {
    }

    // Dismissed.
    public void a() {
    }

    // Failed to show.
    public void b(a_2 error) {
    }
}
