// Stand-in for androidx.media MediaBrowserServiceCompat.ServiceBinderImpl's connect (and registerCallbacks)
// runnables: they record the connection of a client package on the service.
package media;

import android.os.Bundle;

import ipc.MessengerCallbacks;
import version.OffersCountCallback;

public class ConnectRequest implements Runnable {
    public final OffersCountCallback impl;
    public final MessengerCallbacks callbacks;
    public final String packageName;
    public final int pid;
    public final int uid;
    public final Bundle rootHints;

    /** connect(pkg, pid, uid, rootHints, callbacks). */
    public ConnectRequest(OffersCountCallback impl, MessengerCallbacks callbacks, String packageName, int pid, int uid, Bundle rootHints) {
        this.impl = impl;
        this.callbacks = callbacks;
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
        this.rootHints = rootHints;
    }

    /** registerCallbacks(callbacks, pkg, pid, uid, rootHints). */
    public ConnectRequest(OffersCountCallback impl, MessengerCallbacks callbacks, int uid, String packageName, int pid, Bundle rootHints) {
        this(impl, callbacks, packageName, pid, uid, rootHints);
    }

    /**
     * run is empty in this stub, so no connection is recorded and the client gets no answer,
     * unlike the androidx.media runnables.
     */
    @Override
    public void run() {
    }
}
