// Stand-in for androidx.media MediaBrowserServiceCompat.ServiceBinderImpl's unregisterCallbacks runnable (kind 2).
package tasks;

import ipc.MessengerCallbacks;
import version.OffersCountCallback;

public class InvalidateRunnable implements Runnable {
    public final OffersCountCallback impl;
    public final MessengerCallbacks callbacks;
    public final boolean flag;
    public final int kind;

    public InvalidateRunnable(OffersCountCallback impl, MessengerCallbacks callbacks, boolean flag, int kind) {
        this.impl = impl;
        this.callbacks = callbacks;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
