// Stand-in for CameraX Config (an optimized-build alias of a library internal).
package K;
public interface Z_2 {
}
