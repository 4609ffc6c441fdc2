// Stand-in for CameraX state value (an optimized-build alias of a library internal).
package a0;

public class c_2 {
}
