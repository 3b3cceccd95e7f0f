// Stand-in for Google Mobile Ads' failed loader build: plain replacement so the app runs; no ads service is contacted.
package w3;

public final class go {
    public final String message;

    public go(String message) {
        this.message = message;
    }
}
