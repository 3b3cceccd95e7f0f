// Stand-in for the networking library's error: plain replacement so the app runs.
package m2;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
