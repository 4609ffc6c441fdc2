// Stand-in for a library backend type served by a Provider (renamed RemoteBackend).
package remote;

public class RemoteBackend {
}
