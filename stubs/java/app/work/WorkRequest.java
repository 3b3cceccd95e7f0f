// Stand-in for WorkManager's WorkRequest (Google's repository is not reachable): an id, the work spec and the tags.
package app.work;

import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {
    public final UUID mId;
    public final WorkSpec mWorkSpec;
    public final Set<String> mTags;

    public WorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        this.mId = id;
        this.mWorkSpec = workSpec;
        this.mTags = tags;
    }

    public static final class WorkSpec {
        public final String workerClassName;
        /**
         * Stays null here until set, while WorkManager defaults it to OverwritingInputMerger's
         * class name.
         */
        public String inputMergerClassName;

        public WorkSpec(String workerClassName) {
            this.workerClassName = workerClassName;
        }
    }

    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        public UUID mId = UUID.randomUUID();
        public WorkSpec mWorkSpec;
        public Set<String> mTags = new HashSet<>();

        public Builder(Class<? extends ListenableWorker> workerClass) {
            mWorkSpec = new WorkSpec(workerClass.getName());
        }
    }
}
