// Stand-in for Firebase AnalyticsConnector implementation (a: logEvent) (an optimized-build alias of a library internal).
package L7;
import android.os.Bundle;
public class c_2 implements b_2 {
    /**
     * Drops the event; Firebase's connector logs it to Analytics.
     */
    public void a(String origin, String name, Bundle params) {
    }
}
