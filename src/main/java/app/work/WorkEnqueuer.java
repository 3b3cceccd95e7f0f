/*
 * Enqueues one work request by wrapping it in a continuation and running the enqueue step on the
 * work manager's background executor. It returns an Operation that tracks that step.
 */
package app.work;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import taskexecutor.WorkManagerTaskExecutor;
import workimpl.WorkContinuationImpl;
import workimpl.WorkManagerImpl;
import workutils.EnqueueRunnable;

public abstract class WorkEnqueuer {
    public final Operation enqueue(WorkRequest workRequest) {
        List singletonList = Collections.singletonList(workRequest);
        // The cast requires the runtime object to be a WorkManagerImpl; any other subclass fails
        // with ClassCastException.
        WorkManagerImpl workManagerImpl = (WorkManagerImpl) this;
        if (!singletonList.isEmpty()) {
            WorkContinuationImpl workContinuationImpl = new WorkContinuationImpl(workManagerImpl, singletonList);
            if (!workContinuationImpl.mEnqueued) {
                EnqueueRunnable enqueueRunnable = new EnqueueRunnable(workContinuationImpl);
                ((WorkManagerTaskExecutor) workManagerImpl.mWorkTaskExecutor).mBackgroundExecutor.execute(enqueueRunnable);
                // The operation is read from the runnable right after submitting it, so the caller
                // can observe the background enqueue's outcome.
                workContinuationImpl.mOperation = enqueueRunnable.mOperation;
            } else {
                // A continuation already marked enqueued is not submitted again; only a warning
                // listing its ids is logged, and its existing operation is returned.
                Logger.get().warning(WorkContinuationImpl.TAG, String.format("Already enqueued work ids (%s)", TextUtils.join(", ", workContinuationImpl.mIds)));
            }
            return workContinuationImpl.mOperation;
        }
        throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
    }
}
