// Stand-in for WorkManager's OverwritingInputMerger (Google's repository is not reachable): only its class name is recorded.
package androidx.work;

public final class OverwritingInputMerger {
}
