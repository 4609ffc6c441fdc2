// Stand-in for the data-transport scheduler's executor (datatransport is not served), named under this alias: runs each task in order on one thread.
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
