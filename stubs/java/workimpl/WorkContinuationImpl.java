// Stand-in for WorkManager's WorkContinuationImpl (Google's repository is not reachable): requests enqueued together.
package workimpl;

import app.work.Operation;
import app.work.WorkRequest;

import java.util.ArrayList;
import java.util.List;

public class WorkContinuationImpl {
    public static final String TAG = "WorkContinuationImpl";
    public final WorkManagerImpl mWorkManagerImpl;
    public final List<? extends WorkRequest> mWork;
    public final List<String> mIds = new ArrayList<>();
    public volatile boolean mEnqueued;
    public Operation mOperation;

    public WorkContinuationImpl(WorkManagerImpl workManagerImpl, List<? extends WorkRequest> work) {
        this.mWorkManagerImpl = workManagerImpl;
        this.mWork = work;
        for (WorkRequest request : work) {
            mIds.add(request.mId.toString());
        }
    }
}
