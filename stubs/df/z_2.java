// Stand-in for a merged webview_flutter reply (an optimized-build alias of a library internal).
package df;

public class z_2 {
    public final Object a;
    public final int kind;

    public z_2(Object reply, int kind) {
        this.a = reply;
        this.kind = kind;
    }
}
