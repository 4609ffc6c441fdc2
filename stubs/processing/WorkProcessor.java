// Stand-in for WorkManager's work processor internals (its lock, enqueued and foreground work, wake lock;
// private there) that the code names under this alias.
package processing;

import android.content.Context;
import android.os.PowerManager;

import androidx.work.Logger;

import java.util.HashMap;
import java.util.Map;

public class WorkProcessor {
    public static final String TAG = Logger.tagWithPrefix("Processor");
    public final Object lock = new Object();
    public final Map<String, RunningWork> enqueued = new HashMap<>();
    public final Map<String, RunningWork> foreground = new HashMap<>();
    public PowerManager.WakeLock wakeLock;
    public final Context context;

    public WorkProcessor(Context context) {
        this.context = context;
    }
}
