// Stand-in for WorkManager's ListenableWorker (Google's repository is not reachable): the base a work request names.
package androidx.work;

public abstract class ListenableWorker {
}
