// Stands in for datatransport's CreationContextFactory (transport-runtime is not on the class path): the application context with the wall and monotonic clocks.
package storage;

import android.content.Context;

import measurement.TypedHandler;
import measurement.TypedProvider;

public class ContextStore {
    public final Context context;
    public final TypedProvider wallClock;
    public final TypedHandler monotonicClock;

    public ContextStore(Context context, TypedProvider wallClock, TypedHandler monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
