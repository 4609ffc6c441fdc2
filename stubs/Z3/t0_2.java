// Stand-in for a start callback of the engine loader (an optimized-build alias of a library internal).
package Z3;

public class t0_2 {
    public final q0_2 a;
    public final P0.g_2 b;
    public final Le.h_2 c;
    public final boolean d;

    public t0_2(q0_2 starter, P0.g_2 config, Le.h_2 handler, boolean flag) {
        this.a = starter;
        this.b = config;
        this.c = handler;
        this.d = flag;
    }
}
