// Stand-in for Flutter MotionEventTracker.MotionEventId (an optimized-build alias of a library internal).
package we;

public final class v_2 {
    public final long a;

    public v_2(long a) {
        this.a = a;
    }
}
