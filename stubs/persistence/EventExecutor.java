// Stand-in for the data-transport scheduler's executor (transport-runtime's scheduler internals as the code names them: private there, or read in a field form the served classes don't have), named under this alias: runs each task in order on one thread.
package persistence;

import executors.ExecutorProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class EventExecutor implements ExecutorProvider, Executor {
    private final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
