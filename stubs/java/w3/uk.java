// Stand-in for Google Mobile Ads' ad listener wrapper: plain replacement so the app runs; no ads service is contacted.
package w3;

public final class uk {
    public final x2.b_2 listener;

    public uk(x2.b_2 listener) {
        this.listener = listener;
    }
}
