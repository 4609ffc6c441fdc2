// Stand-in for Gson ConstructorConstructor constructor that calls a no-args constructor (an optimized-build alias of a library internal).
package a9;
import java.lang.reflect.Constructor;
public class e_2 implements com.google.gson.internal.ObjectConstructor {
    public final Constructor constructor;
    public final int kind;
    public e_2(Constructor constructor, int kind) {
        this.constructor = constructor;
        this.kind = kind;
    }
    @Override
    public Object construct() {
        try {
            // Wraps every failure alike; Gson passes an InvocationTargetException's cause instead.
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + constructor + "' with no args", e);
        }
    }
}
