// Stand-in for the push SDK's event notifier interface (subscribers of one source), named under this alias.
package tb;

public interface d_2 {
    boolean getHasSubscribers();

    void subscribe(Object obj);

    void unsubscribe(Object obj);
}
