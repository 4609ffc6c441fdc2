// Stand-in for a merged CameraX recorder runnable (an optimized-build alias of a library internal).
package Y;

public class r_2 implements Runnable {
    public final Object a;
    public final int kind;

    public r_2(Object recording, int kind) {
        this.a = recording;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
