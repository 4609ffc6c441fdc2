// Stand-in for the data-transport context of an event (datatransport is not served), named under this alias.
package transport;

public class EventContext {
    public final String backendName;

    public EventContext(String backendName) {
        this.backendName = backendName;
    }
}
