// Stand-in for a data-transport backend (transport-runtime's scheduler internals as the code names them: private there, or read in a field form the served classes don't have), named under this alias.
package backends;

public interface TransportFactory {
}
