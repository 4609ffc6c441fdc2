// Stand-in for a Play services listener wrapper (unidentified) that the code names under this alias.
package listeners;

public class ListenerAdapter {
    public final Object listener;

    public ListenerAdapter(Object listener) {
        this.listener = listener;
    }
}
