// Stand-in for a CameraX listenable future (CameraX is not served), named under this alias: completed once, tells its listeners.
package future;

import java.util.ArrayList;
import java.util.List;

public class TaskFuture {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    public Object value;

    public synchronized boolean isDone() {
        return done;
    }

    public void complete(Object result) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) return;
            done = true;
            value = result;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) listener.run();
    }

    public void addListener(Runnable listener) {
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }
}
