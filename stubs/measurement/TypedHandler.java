// Stands in for a merged library class (kind picks the role) that DispatchAdapter's datatransport provider hands to ContextStore as its monotonic clock; transport-runtime is not on the class path.
package measurement;

import android.os.SystemClock;

public class TypedHandler {
    public final int kind;

    public TypedHandler(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
