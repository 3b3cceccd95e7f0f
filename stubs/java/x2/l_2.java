// Stand-in for Google Mobile Ads' load error: plain replacement so the app runs; no ads service is contacted.
package x2;

public final class l_2 {
    public final int code;
    public final String message;

    public l_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
