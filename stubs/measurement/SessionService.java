// Stands in for play-services-measurement's session manager service (play-services-measurement is not served by the registry): runtime = the measurement runtime it serves.
package measurement;

public class SessionService {
    public final MeasurementRuntime runtime;
    public boolean started;

    public SessionService(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public void checkState() {
        MeasurementRuntime.checkInitialized(runtime);
    }

    public void checkStarted() {
        if (!started) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
