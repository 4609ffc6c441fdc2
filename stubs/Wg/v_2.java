// Stand-in for a merged Runnable that reports to a listener (an optimized-build alias of a library internal).
package Wg;

public final class v_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public v_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
    }
}
