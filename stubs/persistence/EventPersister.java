// Stand-in for Firebase Crashlytics' report persistence (an optimized-build alias; Crashlytics is not served): keeps each event under its session, high-priority events apart from the others.
package persistence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.EventRecord;

public class EventPersister {
    public final Map<String, List<EventRecord>> events = new HashMap<>();
    public final Map<String, List<EventRecord>> highPriorityEvents = new HashMap<>();

    /**
     * Keeps events in memory only; Crashlytics writes each event to a file in that session's
     * directory.
     */
    public void persistEvent(EventRecord event, String sessionId, boolean highPriority) {
        Map<String, List<EventRecord>> kept = highPriority ? highPriorityEvents : events;
        List<EventRecord> sessionEvents = kept.get(sessionId);
        if (sessionEvents == null) {
            sessionEvents = new ArrayList<>();
            kept.put(sessionId, sessionEvents);
        }
        sessionEvents.add(event);
    }
}
