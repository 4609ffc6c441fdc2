// Stand-in for CameraX Config.Option (an optimized-build alias of a library internal).
package K;
public class c_2 {
    public final String id;
    public c_2(String id) {
        this.id = id;
    }
}
