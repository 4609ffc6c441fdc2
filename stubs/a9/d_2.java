// Stand-in for Gson ReflectionAccessFilterHelper (f: checks no filter blocks the type) (an optimized-build alias of a library internal).
package a9;
public final class d_2 {
    /** With no access filters registered there is nothing to check. */
    public static void f() {
    }
}
