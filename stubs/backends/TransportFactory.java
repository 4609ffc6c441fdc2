// Stand-in for a data-transport backend (datatransport is not served), named under this alias.
package backends;

public interface TransportFactory {
}
