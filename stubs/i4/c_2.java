// Stand-in for Gson ReflectionHelper's record helper (an optimized-build alias of a library internal).
package i4;
public class c_2 {
}
