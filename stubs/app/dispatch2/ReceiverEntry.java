// Stand-in for androidx.localbroadcastmanager LocalBroadcastManager.ReceiverRecord (package-private there).
package app.dispatch2;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * Unlike the library's record, this one has no broadcasting flag.
 */
public class ReceiverEntry {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean dead;

    public ReceiverEntry(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
