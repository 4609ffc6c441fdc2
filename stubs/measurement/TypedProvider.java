// Stands in for a merged library class (kind picks the role) that DispatchAdapter's datatransport provider hands to ContextStore as its wall clock; transport-runtime is not on the class path.
package measurement;

public class TypedProvider {
    public final int kind;

    public TypedProvider(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
