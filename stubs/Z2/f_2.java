// Stand-in for Gson ConstructorConstructor default collection constructors: 1 TreeSet, 2 ConcurrentSkipListMap, 3 LinkedTreeMap (an optimized-build alias of a library internal).
package Z2;
public class f_2 implements com.google.gson.internal.ObjectConstructor {
    public final int kind;
    public f_2(int kind) {
        this.kind = kind;
    }
    @Override
    public Object construct() {
        switch (kind) {
            case 1:
                return new java.util.TreeSet();
            case 2:
                return new java.util.concurrent.ConcurrentSkipListMap();
            default:
                return new com.google.gson.internal.LinkedTreeMap();
        }
    }
}
