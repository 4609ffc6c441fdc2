// Stand-in for Crashlytics' analytics event logger (Crashlytics is not served by the registry), under the name the code uses.
package events;

import android.os.Bundle;

public interface Listener {
    void logEvent(Bundle params);
}
