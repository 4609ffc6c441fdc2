// Stand-in for Gson ConstructorConstructor default constructors: 1 ArrayDeque, 2 TreeMap (an optimized-build alias of a library internal).
package a1;
public class a_2 implements com.google.gson.internal.ObjectConstructor {
    public final int kind;
    public a_2(int kind) {
        this.kind = kind;
    }
    @Override
    public Object construct() {
        return kind == 1 ? new java.util.ArrayDeque() : new java.util.TreeMap();
    }
}
