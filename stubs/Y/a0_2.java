// Stand-in for CameraX video record event (an optimized-build alias of a library internal).
package Y;

public class a0_2 {
}
