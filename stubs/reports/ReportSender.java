// Stand-in for a crash reporter's writer of a session's user data (Crashlytics is not served), named under this alias: keeps what it is given per session.
package reports;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportSender {
    public final Map<String, Object> written = new HashMap<>();

    public void sendReference(String sessionId, String userId) {
        written.put(sessionId + "/user", userId);
    }

    public void sendValues(String sessionId, Map values, boolean internal) {
        written.put(sessionId + (internal ? "/internal-keys" : "/keys"), new HashMap<>(values));
    }

    public void sendEntries(String sessionId, List entries) {
        written.put(sessionId + "/entries", entries);
    }
}
