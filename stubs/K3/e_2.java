// Stand-in for WorkManager's processor internals (k: its lock, j: its execution listeners, l: its log tag; c: the
// running wrapper of a work id, b: remove it; g: start a work) (private there) that the code names under this alias.
package K3;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public static final String l = Logger.tagWithPrefix("Processor");
    public final Object k = new Object();
    public final ArrayList<b_2> j = new ArrayList<>();
    private final Map<String, H_2> running = new HashMap<>();

    public H_2 c(String workSpecId) {
        return running.get(workSpecId);
    }

    public H_2 b(String workSpecId) {
        return running.remove(workSpecId);
    }

    /** Starts the token's work unless it runs already; false if it does. */
    public boolean g(j_2 token, A4.b_2 extras) {
        synchronized (k) {
            String id = token.a.a.id;
            if (running.containsKey(id)) {
                return false;
            }
            // Only records the id as running; WorkManager's processor also starts the worker,
            // which this stub never runs.
            running.put(id, token.a);
            return true;
        }
    }
}
