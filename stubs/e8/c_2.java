// Stand-in for datatransport upload task (h: transport holder) (an optimized-build alias of a library internal).
package e8;

public class c_2 {
    public B.y0_2 h;
}
