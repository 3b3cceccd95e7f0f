// Stand-in for WorkManager's EnqueueRunnable (Google's repository is not reachable): run on the background executor, it marks the continuation enqueued and completes the operation.
package workutils;

import app.work.Operation;
import workimpl.WorkContinuationImpl;

public class EnqueueRunnable implements Runnable {
    public final WorkContinuationImpl mWorkContinuation;
    public final Operation mOperation = new Operation();

    public EnqueueRunnable(WorkContinuationImpl workContinuation) {
        this.mWorkContinuation = workContinuation;
    }

    @Override
    public void run() {
        // WorkManager stores and schedules the work; this only sets flags.
        mWorkContinuation.mEnqueued = true;
        mOperation.done = true;
    }
}
