/*
 * Work request meant for a single run, built from a builder's id, work spec and tags.
 */
package app.work;

import androidx.work.ListenableWorker;
import androidx.work.OverwritingInputMerger;

public final class OneTimeWorkRequest extends WorkRequest {
    public OneTimeWorkRequest(Builder builder) {
        super(builder.mId, builder.mWorkSpec, builder.mTags);
    }

    public static final class Builder extends WorkRequest.Builder<Builder, OneTimeWorkRequest> {
        public Builder(Class<? extends ListenableWorker> cls) {
            super(cls);
            // Input from several prerequisite workers is merged with OverwritingInputMerger, so on
            // equal keys one value overwrites another.
            this.mWorkSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }
    }
}
