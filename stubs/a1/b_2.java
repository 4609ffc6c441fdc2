// Stand-in for Gson ConstructorConstructor default constructors: 1 ArrayList, 2 LinkedHashMap (an optimized-build alias of a library internal).
package a1;
public class b_2 implements com.google.gson.internal.ObjectConstructor {
    public final int kind;
    public b_2(int kind) {
        this.kind = kind;
    }
    @Override
    public Object construct() {
        return kind == 1 ? new java.util.ArrayList() : new java.util.LinkedHashMap();
    }
}
