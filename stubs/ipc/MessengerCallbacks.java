// Stand-in for androidx.media MediaBrowserServiceCompat.ServiceCallbacksCompat (replies to a client's Messenger).
package ipc;

import android.os.Messenger;

public class MessengerCallbacks {
    public final Messenger messenger;
    public final int kind;

    public MessengerCallbacks(Messenger messenger, int kind) {
        this.messenger = messenger;
        this.kind = kind;
    }
}
