// Stand-in for a merged Crashlytics runnable (an optimized-build alias of a library internal).
package P1;

public class q_2 implements Runnable {
    public final Object a;
    public final int kind;

    public q_2(Object owner, int kind) {
        this.a = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
