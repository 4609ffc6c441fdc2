// Stand-in for the unidentified library holder of a pending task (TaskRunnable 5).
package pending;

public class TaskHolder {
    public final PendingTask task;

    public TaskHolder(PendingTask task) {
        this.task = task;
    }
}
