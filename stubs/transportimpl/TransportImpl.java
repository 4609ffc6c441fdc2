// Stand-in for a data-transport backend that decorates each event before it is scheduled (datatransport is not served), named under this alias.
package transportimpl;

import backends.TransportFactory;
import transport.EventPayload;

public class TransportImpl implements TransportFactory {
    public EventPayload decorate(EventPayload payload) {
        return payload;
    }
}
