// Stand-in for CameraX value completed through a Completer (an optimized-build alias of a library internal).
package I;

public class r_2 {
}
