// Stand-in for a library facade built over a backend (renamed RemoteFacade).
package remote;

public class RemoteFacade {
    public final RemoteBackend backend;
    public RemoteFacade(RemoteBackend backend) { this.backend = backend; }
}
