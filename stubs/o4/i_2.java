// Stand-in for an optimized-build pair built from two values (a, b) (an optimized-build alias of a library internal).
package o4;

public class i_2 {
    public final N5.i_2 a;
    public final A4.b_2 b;

    public i_2(N5.i_2 a, A4.b_2 b) {
        this.a = a;
        this.b = b;
    }
}
