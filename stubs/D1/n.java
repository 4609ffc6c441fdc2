// Stand-in for the measurement "log event" task (logger, app id, event name, params) (an optimized-build alias of a library internal).
package D1;

import android.os.Bundle;
import android.util.Log;

public class n implements Runnable {
    public final Object logger;
    public final String appId;
    public final String name;
    public final Bundle params;

    public n(Object logger, String appId, String name, Bundle params) {
        this.logger = logger;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    /** Logs the event; the stand-in has no measurement service to send it to. */
    @Override
    public void run() {
        Log.d("FA", "Logging event " + name + " for " + appId + ": " + params);
    }
}
