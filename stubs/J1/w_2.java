// Stand-in for media3 Util (L: msToUs) (an optimized-build alias of a library internal).
package J1;

public final class w_2 {
    public static long L(long timeMs) {
        return timeMs == Long.MIN_VALUE || timeMs == -9223372036854775807L ? timeMs : timeMs * 1000L;
    }
}
