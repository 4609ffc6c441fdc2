// Stand-in for a merged Flutter-loader context work item (an optimized-build alias of a library internal).
package N4;

public class d_2 {
    public final android.content.Context a;
    public final int kind;

    public d_2(android.content.Context context, int kind) {
        this.a = context;
        this.kind = kind;
    }
}
