// Stand-in for CameraX UseCaseConfig.Builder (m: getMutableConfig, n: getUseCaseConfig) (an optimized-build alias of a library internal).
package K;
public interface w0_2 {
    Z_2 m();
    x0_2 n();
}
