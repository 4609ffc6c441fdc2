// Stand-in for a Play-services Api.Client (one connected API) that the code names under this alias.
package apis;

public interface ApiClientHandle {
    void disconnect();
}
