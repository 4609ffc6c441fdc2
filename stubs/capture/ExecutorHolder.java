// Stand-in for a CameraX holder that hands a keyed task to an executor (CameraX is not served), named under this alias.
package capture;

import messaging.TaskKey;

import java.util.concurrent.ExecutorService;

public class ExecutorHolder {
    /** Runs the first key's task on the executor, then the second's. */
    public void dispatch(TaskKey first, ExecutorService executor, TaskKey second) {
        executor.execute(first.task);
        executor.execute(second.task);
    }
}
