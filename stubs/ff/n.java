// Stand-in for the Flutter engine's TextureRegistry.SurfaceProducer.Callback (an optimized-build alias): b when
// the surface is cleaned up, c when it is available again.
package ff;

public interface n {
    void b();

    void c();
}
