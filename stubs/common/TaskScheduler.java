// Stand-in for a CameraX executor (CameraX is not served), named under this alias: runs each task where it is handed over.
package common;

import java.util.concurrent.Executor;

public class TaskScheduler implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
