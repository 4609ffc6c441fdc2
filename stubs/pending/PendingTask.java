// Stand-in for an unidentified library pending task of the optimizing build (TaskRunnable 5): runs
// once if it is still pending.
package pending;

public class PendingTask {
    private final Runnable action;
    private boolean pending = true;

    public PendingTask(Runnable action) {
        this.action = action;
    }

    public boolean isPending() {
        return pending;
    }

    public void execute() {
        pending = false;
        action.run();
    }
}
