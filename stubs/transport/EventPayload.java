// Stand-in for a data-transport event (datatransport is not served), named under this alias.
package transport;

public class EventPayload {
    public final Object payload;

    public EventPayload(Object payload) {
        this.payload = payload;
    }
}
