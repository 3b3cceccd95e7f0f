// Stand-in for Play in-app review's queued listener: runs the listener on its executor.
package tasks;

import java.util.concurrent.Executor;

public class OnCompleteCallback<T> {
    public final Executor executor;
    public final OnCompleteListener<T> listener;

    public OnCompleteCallback(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void dispatch(PendingTask<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
