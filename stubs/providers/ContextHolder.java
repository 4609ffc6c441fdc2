// Stand-in for a holder of the application context that the code names under this alias.
package providers;

public class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
