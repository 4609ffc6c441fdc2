// Stand-in for a library internal holding a pending value to flush (unidentified) that the code names under this alias.
package tasks;

import java.util.concurrent.atomic.AtomicReference;

public class ExecutorHolder {
    public final AtomicReference<Integer> pending = new AtomicReference<>();
    public int current;

    public int getCurrent() {
        return current;
    }

    public void flush() {
    }
}
