// Stand-in for Gson ConstructorConstructor last-resort constructor (Unsafe allocation of a class) (an optimized-build alias of a library internal).
package O0;
public class E_2 implements com.google.gson.internal.ObjectConstructor {
    public final Class cls;
    public final int kind;
    public E_2(Class cls, int kind) {
        this.cls = cls;
        this.kind = kind;
    }
    @Override
    public Object construct() {
        try {
            Class unsafeClass = Class.forName("sun.misc.Unsafe");
            java.lang.reflect.Field f = unsafeClass.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Object unsafe = f.get(null);
            return unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, cls);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type may fix this problem.", e);
        }
    }
}
