// Stands in for play-services-measurement's runtime (play-services-measurement is not served by the registry): its storage, log and event logger, and the component checks.
package measurement;

import analytics.AnalyticsLog;

public class MeasurementRuntime {
    public MeasurementStorage storage = new MeasurementStorage();
    public AnalyticsLog logger = new AnalyticsLog();
    public EventLogger events = new EventLogger();
    public boolean enabled = true;
    private final SessionState sessionState = new SessionState();

    public boolean isEnabled() {
        return enabled;
    }

    public SessionState sessionState() {
        return sessionState;
    }

    public static void checkInitialized(Object component) {
        check(component);
    }

    public static void checkActive(Object component) {
        check(component);
    }

    public static void checkRegistered(Object component) {
        check(component);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The engagement state of the current session. */
    public static class SessionState {
        public long engagedSinceMillis;

        public void reset() {
            engagedSinceMillis = 0;
        }
    }
}
