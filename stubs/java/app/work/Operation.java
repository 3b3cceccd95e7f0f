// Stand-in for WorkManager's Operation (Google's repository is not reachable): done once the enqueue has run.
package app.work;

/**
 * A class with a public flag here, where WorkManager's Operation is an interface.
 */
public class Operation {
    public volatile boolean done;
}
