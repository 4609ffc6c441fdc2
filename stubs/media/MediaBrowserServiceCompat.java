// Stand-in for androidx.media MediaBrowserServiceCompat's internal state that its ServiceHandler reads (the
// library keeps mImpl and mHandler private): b = the service implementation, f = the service handler. Same
// simple name as the library class so the handler names it unchanged; a different package, so no shadowing.
package media;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import version.OffersCountCallback;

public abstract class MediaBrowserServiceCompat extends Service {
    public OffersCountCallback b;
    public ServiceHandler f = new ServiceHandler();

    /**
     * Returns null for every intent in this stub, while the library class returns its
     * implementation's binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** MediaBrowserServiceCompat.ServiceHandler as the binder runnables use it (postOrRun). */
    public static class ServiceHandler extends Handler {
        public void runOnHandlerThread(Runnable runnable) {
            if (Thread.currentThread() == getLooper().getThread()) {
                runnable.run();
            } else {
                post(runnable);
            }
        }
    }
}
