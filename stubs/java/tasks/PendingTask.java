// Stand-in for Play in-app review's task: a result or an exception, and the listeners waiting for either.
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public class PendingTask<T> {
    public final Queue<OnCompleteCallback<T>> listenerQueue = new ArrayDeque<>();
    public boolean complete;
    public T result;
    public Exception exception;

    /**
     * A second call here overwrites the outcome; Play's task throws IllegalStateException instead.
     */
    public synchronized void setResult(T result) {
        this.result = result;
        complete = true;
        dispatchListeners();
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        complete = true;
        dispatchListeners();
    }

    // Once complete, hands the task to each queued listener, once.
    public synchronized void dispatchListeners() {
        if (!complete) {
            return;
        }
        OnCompleteCallback<T> callback;
        while ((callback = listenerQueue.poll()) != null) {
            callback.dispatch(this);
        }
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }
}
