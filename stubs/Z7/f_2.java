// Stand-in for Gson ConstructorConstructor default constructors: 1 LinkedHashSet, 2 ConcurrentHashMap (an optimized-build alias of a library internal).
package Z7;
public class f_2 implements com.google.gson.internal.ObjectConstructor {
    public final int kind;
    public f_2(int kind) {
        this.kind = kind;
    }
    @Override
    public Object construct() {
        return kind == 1 ? new java.util.LinkedHashSet() : new java.util.concurrent.ConcurrentHashMap();
    }
}
