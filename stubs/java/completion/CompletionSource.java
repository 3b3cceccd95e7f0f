// Stand-in for Play in-app review's task completion source: owns the task it completes.
package completion;

import tasks.PendingTask;

public class CompletionSource {
    public final int code;
    public final PendingTask<Object> task = new PendingTask<>();

    public CompletionSource(int code) {
        this.code = code;
    }
}
