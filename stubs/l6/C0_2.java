// Stand-in for measurement delayed retry task (an optimized-build alias of a library internal).
package l6;

public class C0_2 {
    public final M0_2 frontend;
    public final l0_2 scion;
    public final int kind;

    public C0_2(M0_2 frontend, l0_2 scion, int kind) {
        this.frontend = frontend;
        this.scion = scion;
        this.kind = kind;
    }

    /** Schedules the retry after the delay. */
    public void b(long delayMillis) {
    }
}
