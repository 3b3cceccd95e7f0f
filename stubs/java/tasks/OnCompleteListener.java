// Stand-in for Play in-app review's task listener: plain replacement so the app runs.
package tasks;

public interface OnCompleteListener<T> {
    void onComplete(PendingTask<T> task);
}
