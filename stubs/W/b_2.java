// Stand-in for CameraX use case config built from an OptionsBundle (an optimized-build alias of a library internal).
package W;
public class b_2 implements K.x0_2 {
    public final K.f0_2 config;
    public b_2(K.f0_2 config) {
        this.config = config;
    }
}
