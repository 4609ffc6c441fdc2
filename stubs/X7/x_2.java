// Stand-in for Gson ConstructorConstructor constructor that always fails with its message (an optimized-build alias of a library internal).
package X7;
public class x_2 implements com.google.gson.internal.ObjectConstructor {
    public final String message;
    public final boolean unused;
    public x_2(String message, boolean unused) {
        this.message = message;
        this.unused = unused;
    }
    @Override
    public Object construct() {
        throw new com.google.gson.JsonIOException(message);
    }
}
