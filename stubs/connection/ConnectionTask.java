// Stand-in for androidx.media MediaBrowserServiceCompat.ServiceBinderImpl's disconnect runnable (kind 1).
package connection;

import ipc.MessengerCallbacks;
import version.OffersCountCallback;

public class ConnectionTask implements Runnable {
    public final OffersCountCallback impl;
    public final MessengerCallbacks callbacks;
    public final boolean flag;
    public final int kind;

    public ConnectionTask(OffersCountCallback impl, MessengerCallbacks callbacks, boolean flag, int kind) {
        this.impl = impl;
        this.callbacks = callbacks;
        this.flag = flag;
        this.kind = kind;
    }

    /**
     * Empty here; androidx.media's disconnect runnable removes the caller's connection record.
     */
    @Override
    public void run() {
    }
}
