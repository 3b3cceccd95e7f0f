// Stand-in for Google Mobile Ads' native ad listener wrapper: plain replacement so the app runs; no ads service is contacted.
package w3;

public final class qz {
    public final j3.b_2.c_2 listener;

    public qz(j3.b_2.c_2 listener) {
        this.listener = listener;
    }
}
