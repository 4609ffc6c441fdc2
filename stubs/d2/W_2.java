// Stand-in for media3 ProgressiveMediaPeriod (C: seekMap) (an optimized-build alias of a library internal).
package d2;

public class W_2 {
    public void C(l2.A_2 seekMap) {
    }
}
