// Stand-in for the Firebase analytics event listener (an event name with its parameters) that the code names under this alias.
package analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void logEvent(Bundle bundle, String eventName);
}
