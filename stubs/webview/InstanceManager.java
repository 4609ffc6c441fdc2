// Stand-in for webview_flutter_android's instance manager (the plugin is not served by a registry):
// the state its periodic cleanup of collected instances reads.
package webview;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class InstanceManager {
    /** Set once the manager is closed; the cleanup then stops. */
    public boolean closed;
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The cleanup pass, posted again every delay ms. */
    public Runnable cleanup;
    public long delay = 3000L;
    /** Identifier of each weak reference. */
    public final HashMap<WeakReference<Object>, Long> referenceIds = new HashMap<>();
    public final HashMap<Long, WeakReference<Object>> weakInstances = new HashMap<>();
    public final HashMap<Long, Object> strongInstances = new HashMap<>();
    /** Told when an instance was collected. */
    public FinalizationListener holder;
}
