/*
 * Checks that WorkManagerImpl.enqueue only hands an EnqueueRunnable to the background executor and
 * returns the operation that this runnable will complete. Here the executor is a list that
 * collects tasks instead of running them. Running the task by hand marks the operation done, marks
 * its continuation enqueued and records the request's id there.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.ListenableWorker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import taskexecutor.WorkManagerTaskExecutor;
import workimpl.WorkManagerImpl;
import workutils.EnqueueRunnable;

public class WorkEnqueuerTest {
    /**
     * A worker class that exists only so the request has a class to name.
     */
    public static class NoopWorker extends ListenableWorker {
    }

    @Test
    public void enqueueRunsOnBackgroundExecutorAndReturnsItsOperation() {
        List<Runnable> background = new ArrayList<>();
        WorkManagerImpl workManager = new WorkManagerImpl(new WorkManagerTaskExecutor(background::add));
        OneTimeWorkRequest request = new OneTimeWorkRequest(new OneTimeWorkRequest.Builder(NoopWorker.class));

        Operation operation = workManager.enqueue(request);

        // Nothing runs until the background executor does.
        assertEquals(1, background.size());
        assertFalse(operation.done);
        EnqueueRunnable enqueue = (EnqueueRunnable) background.get(0);
        assertEquals(operation, enqueue.mOperation);
        // Running the collected task by hand plays the background thread.
        background.get(0).run();
        assertTrue(operation.done);
        assertTrue(enqueue.mWorkContinuation.mEnqueued);
        assertEquals(List.of(request.mId.toString()), enqueue.mWorkContinuation.mIds);
    }
}
