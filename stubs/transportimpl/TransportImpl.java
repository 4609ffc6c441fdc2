// Stand-in for a data-transport backend that decorates each event before it is scheduled (transport-runtime's scheduler internals as the code names them: private there, or read in a field form the served classes don't have), named under this alias.
package transportimpl;

import backends.TransportFactory;
import transport.EventPayload;

public class TransportImpl implements TransportFactory {
    public EventPayload decorate(EventPayload payload) {
        return payload;
    }
}
