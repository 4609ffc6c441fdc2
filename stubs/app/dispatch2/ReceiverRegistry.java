// Stand-in for androidx.localbroadcastmanager LocalBroadcastManager's state that its handler reads (private
// there): the app context, the lock and the broadcasts waiting for delivery.
package app.dispatch2;

import android.content.Context;

import java.util.ArrayList;

public class ReceiverRegistry {
    public final Context context;
    public final Object lock = new Object();
    public final ArrayList pendingBroadcasts = new ArrayList();

    public ReceiverRegistry(Context context) {
        this.context = context;
    }
}
