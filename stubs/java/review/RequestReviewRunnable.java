// Stand-in for Play in-app review's review request: with no store service to call, it fails the request.
package review;

import completion.CompletionSource;

public class RequestReviewRunnable implements Runnable {
    public final ReviewClient client;
    public final CompletionSource resultSource;
    public final CompletionSource errorSource;

    public RequestReviewRunnable(ReviewClient client, CompletionSource resultSource, CompletionSource errorSource) {
        this.client = client;
        this.resultSource = resultSource;
        this.errorSource = errorSource;
    }

    @Override
    public void run() {
        errorSource.task.setException(new ReviewUnavailableException());
    }
}
