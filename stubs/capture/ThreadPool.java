// Stand-in for CameraX's executors helper (CameraX is not served), named under this alias.
package capture;

import common.TaskScheduler;

public final class ThreadPool {
    private static final TaskScheduler SCHEDULER = new TaskScheduler();

    public static TaskScheduler scheduler() {
        return SCHEDULER;
    }
}
