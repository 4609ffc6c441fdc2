// Stand-in for CameraX's futures helper (CameraX is not served), named under this alias.
package futures;

import future.TaskFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskBuilder {
    /** A chain done when every future is done, with their values in order. */
    public static TaskChain combine(List<TaskFuture> futures) {
        TaskChain chain = new TaskChain();
        AtomicInteger left = new AtomicInteger(futures.size());
        if (futures.isEmpty()) chain.complete(new ArrayList<>());
        for (TaskFuture future : futures) {
            future.addListener(() -> {
                if (left.decrementAndGet() == 0) {
                    List<Object> values = new ArrayList<>();
                    for (TaskFuture f : futures) values.add(f.value);
                    chain.complete(values);
                }
            });
        }
        return chain;
    }

    /** A future that follows the given one. */
    public static TaskFuture wrap(TaskFuture future) {
        TaskFuture wrapped = new TaskFuture();
        future.addListener(() -> wrapped.complete(future.value));
        return wrapped;
    }
}
