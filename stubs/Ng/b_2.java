// Stand-in for Gson ConstructorConstructor constructor for an inaccessible no-args constructor (fails with its message) (an optimized-build alias of a library internal).
package Ng;
public class b_2 implements com.google.gson.internal.ObjectConstructor {
    public final String message;
    public b_2(String message) {
        this.message = message;
    }
    @Override
    public Object construct() {
        throw new com.google.gson.JsonIOException(message);
    }
}
