// Stands in for Play services' RemoteCall (play-services-base is not served by the registry): the call run on a bound client, which completes the given task.
package api;

public interface ClientCall {
    void accept(Object client, Object taskCompletionSource);
}
