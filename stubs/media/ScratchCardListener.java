// Stand-in for androidx.media MediaBrowserServiceCompat.ServiceBinderImpl's removeSubscription runnable.
package media;

import android.os.IBinder;

import ipc.MessengerCallbacks;
import version.OffersCountCallback;

public class ScratchCardListener implements Runnable {
    public final OffersCountCallback impl;
    public final MessengerCallbacks callbacks;
    public final String id;
    public final IBinder token;

    public ScratchCardListener(OffersCountCallback impl, MessengerCallbacks callbacks, String id, IBinder token, int kind) {
        this.impl = impl;
        this.callbacks = callbacks;
        this.id = id;
        this.token = token;
    }

    /**
     * run is empty in this stub; the library runnable removes the client's subscription.
     */
    @Override
    public void run() {
    }
}
