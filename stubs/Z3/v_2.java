// Stand-in for a merged engine work item (an optimized-build alias of a library internal).
package Z3;

public class v_2 {
    public final Object a;
    public final android.content.Context b;
    public final int kind;

    public v_2(Object engine, android.content.Context context, int kind) {
        this.a = engine;
        this.b = context;
        this.kind = kind;
    }
}
