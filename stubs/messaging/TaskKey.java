// Stand-in for a CameraX keyed task (CameraX is not served), named under this alias.
package messaging;

public class TaskKey {
    public final Runnable task;

    public TaskKey(Runnable task) {
        this.task = task;
    }
}
