// Stand-in for media3's internal player loop (c: its analytics collector; a package-private class there) that the
// code names under this alias.
package N1;

public class T_2 {
    public final O1.e_2 c;

    public T_2(O1.e_2 collector) {
        this.c = collector;
    }
}
