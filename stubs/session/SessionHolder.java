// Stand-in for androidx.media MediaSessionCompat.Callback's internal state that its CallbackHandler reads:
// the lock, the session it is attached to, its handler and whether a media-button event is pending.
package session;

import android.os.Handler;

import java.lang.ref.WeakReference;

public class SessionHolder {
    public final Object lock = new Object();
    public WeakReference controllerRef = new WeakReference(null);
    public Handler handler;
    public boolean pending;
}
