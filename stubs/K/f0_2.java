// Stand-in for CameraX OptionsBundle (a: from) (an optimized-build alias of a library internal).
package K;
import java.util.HashMap;
import java.util.Map;
public class f0_2 implements Z_2 {
    public final Map<c_2, Object> options;
    public f0_2(Map<c_2, Object> options) {
        this.options = options;
    }
    public static f0_2 a(a0_2 config) {
        return new f0_2(new HashMap<>(config.options));
    }
}
