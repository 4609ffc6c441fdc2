// Stand-in for an item of the unidentified library queue work.TaskQueue (TaskRunnable 8).
package workitem;

public class QueuedTask {
    public final Runnable action;

    public QueuedTask(Runnable action) {
        this.action = action;
    }
}
