// Stand-in for CameraX future result value (an optimized-build alias of a library internal).
package f0;
public class l_2 {
}
