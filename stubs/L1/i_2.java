// Stand-in for media3 DataSourceException (a: reason; b: POSITION_OUT_OF_RANGE, 2008) (an optimized-build alias of a library internal).
package L1;

public class i_2 extends java.io.IOException {
    public static final int b = 2008;
    public final int a;

    public i_2(int reason) {
        this.a = reason;
    }
}
