// Stand-in for Google Mobile Ads' ad request: plain replacement so the app runs; no ads service is contacted.
package w3;

public final class yn {
    public yn(xn builder) {
    }
}
