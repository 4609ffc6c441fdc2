// Stand-in for a holder of pending callbacks (c) (an optimized-build alias of a library internal).
package Z3;

public class g_2 {
    public java.util.List<Object> c = new java.util.ArrayList<>();
}
