// Stand-in for CameraX surface request (an optimized-build alias of a library internal).
package U;

public class l_2 {
}
