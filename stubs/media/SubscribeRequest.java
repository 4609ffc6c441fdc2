// Stand-in for androidx.media MediaBrowserServiceCompat.ServiceBinderImpl's addSubscription and
// sendCustomAction runnables.
package media;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.os.ResultReceiver;

import ipc.MessengerCallbacks;
import version.OffersCountCallback;

public class SubscribeRequest implements Runnable {
    public final OffersCountCallback impl;
    public final MessengerCallbacks callbacks;
    public final String id;
    public final IBinder token;
    public final Bundle extras;
    public final ResultReceiver receiver;

    /** addSubscription(id, token, options, callbacks). */
    public SubscribeRequest(OffersCountCallback impl, MessengerCallbacks callbacks, String id, IBinder token, Bundle extras, int kind) {
        this.impl = impl;
        this.callbacks = callbacks;
        this.id = id;
        this.token = token;
        this.extras = extras;
        this.receiver = null;
    }

    /** sendCustomAction(action, extras, receiver, callbacks). */
    public SubscribeRequest(OffersCountCallback impl, MessengerCallbacks callbacks, String id, Bundle extras, ResultReceiver receiver) {
        this.impl = impl;
        this.callbacks = callbacks;
        this.id = id;
        this.token = null;
        this.extras = extras;
        this.receiver = receiver;
    }

    /**
     * run is empty in this stub; the library runnables add the subscription or send the custom
     * action.
     */
    @Override
    public void run() {
    }
}
