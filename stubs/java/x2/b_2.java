// Stand-in for Google Mobile Ads' ad listener: plain replacement so the app runs; no ads service is contacted.
package x2;

public abstract class b_2 {
    // The ad failed to load.
    public abstract void c(l_2 error);
}
