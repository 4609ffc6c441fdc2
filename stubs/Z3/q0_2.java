// Stand-in for an engine starter holding its handler X (an optimized-build alias of a library internal).
package Z3;

public class q0_2 {
    public Object X;
}
