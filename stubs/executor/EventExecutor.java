// Stand-in for an unidentified library executor of the optimizing build (TaskRunnable 15): runs the
// job it is given on the calling thread.
package executor;

import java.util.concurrent.Executor;

public class EventExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
