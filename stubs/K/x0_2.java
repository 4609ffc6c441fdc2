// Stand-in for CameraX UseCaseConfig (an optimized-build alias of a library internal).
package K;
public interface x0_2 {
}
