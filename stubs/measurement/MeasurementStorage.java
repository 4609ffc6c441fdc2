// Stands in for play-services-measurement's stored session values (play-services-measurement is not served by the registry).
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementStorage {
    public long sessionTimeoutMillis = 1800000L;
    public final AtomicBoolean newSessionPending = new AtomicBoolean(true);
    public final AtomicLong lastActivity = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> sessionReferrer = new AtomicReference<>();

    public boolean isSessionExpired(long now) {
        return now - lastActivity.get() > sessionTimeoutMillis;
    }
}
