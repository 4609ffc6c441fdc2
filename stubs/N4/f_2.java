// Stand-in for a Flutter-loader singleton holder (an optimized-build alias of a library internal).
package N4;

public final class f_2 {
    public static Object a;
}
