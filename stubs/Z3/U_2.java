// Stand-in for a wrapper factory of the Flutter engine loader (an optimized-build alias of a library internal).
package Z3;

public final class U_2 {
    public static Object b(Object value) {
        return value;
    }
}
