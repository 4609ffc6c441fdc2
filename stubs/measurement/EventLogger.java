// Stands in for play-services-measurement's event and user-property logger (play-services-measurement is not served by the registry): keeps what was logged.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventLogger {
    public final Map<String, Object> properties = new HashMap<>();
    public final List<Bundle> events = new ArrayList<>();

    public void setProperty(long timestamp, Object value, String origin, String name) {
        properties.put(name, value);
    }

    public void logEvent(String origin, String name, Bundle params, long timestamp) {
        Bundle event = new Bundle(params);
        event.putString("_origin", origin);
        event.putString("_name", name);
        event.putLong("_timestamp", timestamp);
        events.add(event);
    }
}
