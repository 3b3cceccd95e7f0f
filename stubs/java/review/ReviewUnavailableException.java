// Stand-in for Play in-app review's error when no review can be asked for: plain replacement so the app runs.
package review;

public class ReviewUnavailableException extends Exception {
    public ReviewUnavailableException() {
        super("In-app review is unavailable");
    }
}
