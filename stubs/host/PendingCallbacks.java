// Stand-in for an unidentified library list of pending callbacks of the optimizing build
// (TaskRunnable 7): flush runs and drops every queued callback.
package host;

import java.util.ArrayList;

public class PendingCallbacks {
    public final ArrayList<Runnable> callbacks = new ArrayList<>();

    public static void flush(PendingCallbacks pending) {
        ArrayList<Runnable> queued = new ArrayList<>(pending.callbacks);
        pending.callbacks.clear();
        for (Runnable callback : queued) {
            callback.run();
        }
    }
}
