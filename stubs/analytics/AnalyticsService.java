// Stands in for the measurement service of play-services-measurement (not served): holds the analytics log.
package analytics;

public class AnalyticsService {
    public AnalyticsLog log = new AnalyticsLog();

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
