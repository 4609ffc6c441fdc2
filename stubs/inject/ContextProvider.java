// Stands in for datatransport's application-context factory (transport-runtime is not on the class path): a provider that hands out one Context.
package inject;

import android.content.Context;

public class ContextProvider implements InstanceFactory {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
