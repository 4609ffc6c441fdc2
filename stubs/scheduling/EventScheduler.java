// Stand-in for the data-transport default scheduler (transport-runtime's scheduler internals as the code names them: private there, or read in a field form the served classes don't have), named under this alias: backends by name, its executor and what was scheduled.
package scheduling;

import backends.TransportFactory;
import executors.ExecutorProvider;
import transport.EventPayload;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportScheduler");
    public final Map<String, TransportFactory> registry = new ConcurrentHashMap<>();
    public final ExecutorProvider executor;
    public final List<EventPayload> scheduled = new CopyOnWriteArrayList<>();

    public EventScheduler(ExecutorProvider executor) {
        this.executor = executor;
    }
}
