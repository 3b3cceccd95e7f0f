// Stand-in for WorkManager's task executor (Google's repository is not reachable): the executor background work runs on.
package taskexecutor;

import java.util.concurrent.Executor;

public class WorkManagerTaskExecutor {
    public final Executor mBackgroundExecutor;

    public WorkManagerTaskExecutor(Executor backgroundExecutor) {
        // WorkManager wraps this executor in a SerialExecutor; here it is used as given.
        this.mBackgroundExecutor = backgroundExecutor;
    }
}
