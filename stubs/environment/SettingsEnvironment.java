// Stands in for firebase-crashlytics' CurrentTimeProvider (Crashlytics is not served by the registry).
package environment;

public class SettingsEnvironment {
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
