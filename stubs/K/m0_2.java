// Stand-in for CameraX live state observable (an optimized-build alias of a library internal).
package K;

public class m0_2 extends l0_2 {
}
