// Stand-in for a merged CameraX audio runnable (an optimized-build alias of a library internal).
package b0;

public class k_2 implements Runnable {
    public final Object a;
    public final int kind;

    public k_2(Object owner, int kind) {
        this.a = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
