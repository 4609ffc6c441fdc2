// Stands in for Play services' RemoteCall (the code implements it taking the task as a plain Object, which the served interface's signature doesn't fit): the call run on a bound client, which completes the given task.
package api;

public interface ClientCall {
    void accept(Object client, Object taskCompletionSource);
}
