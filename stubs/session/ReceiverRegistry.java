// Stands in for Firebase Sessions' FirebaseSessionsDependencies (Firebase Sessions is not served): the session dependencies registered by subscriber name, and the subscribers registered in them.
package session;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

public class ReceiverRegistry {
    public final Map<SubscriberKey, Dependency> dependencies = new LinkedHashMap<>();

    /** The subscribers registered so far, by name; it finishes at once, so it never suspends. */
    public Object collectSubscribers(Continuation<?> continuation) {
        Map<SubscriberKey, Object> subscribers = new LinkedHashMap<>();
        for (Map.Entry<SubscriberKey, Dependency> entry : dependencies.entrySet()) {
            // Unregistered names are skipped; Firebase Sessions instead waits until each
            // subscriber registers.
            if (entry.getValue().subscriber != null) {
                subscribers.put(entry.getKey(), entry.getValue().subscriber);
            }
        }
        return subscribers;
    }
}
