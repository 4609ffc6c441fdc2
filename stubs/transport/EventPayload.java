// Stand-in for a data-transport event (transport-runtime's scheduler internals as the code names them: private there, or read in a field form the served classes don't have), named under this alias.
package transport;

public class EventPayload {
    public final Object payload;

    public EventPayload(Object payload) {
        this.payload = payload;
    }
}
