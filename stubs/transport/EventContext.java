// Stand-in for the data-transport context of an event (transport-runtime's scheduler internals as the code names them: private there, or read in a field form the served classes don't have), named under this alias.
package transport;

public class EventContext {
    public final String backendName;

    public EventContext(String backendName) {
        this.backendName = backendName;
    }
}
