// Stand-in for WorkManager's WorkManagerImpl (Google's repository is not reachable): the enqueuer with its task executor.
package workimpl;

import app.work.WorkEnqueuer;
import taskexecutor.WorkManagerTaskExecutor;

public class WorkManagerImpl extends WorkEnqueuer {
    public final WorkManagerTaskExecutor mWorkTaskExecutor;

    public WorkManagerImpl(WorkManagerTaskExecutor workTaskExecutor) {
        this.mWorkTaskExecutor = workTaskExecutor;
    }
}
