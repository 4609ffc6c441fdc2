// Stand-in for CameraX MutableOptionsBundle (d: retrieveOption, r: insertOption) (an optimized-build alias of a library internal).
package K;
import java.util.HashMap;
import java.util.Map;
public class a0_2 implements Z_2 {
    public final Map<c_2, Object> options = new HashMap<>();
    public Object d(c_2 option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return options.get(option);
    }
    public void r(c_2 option, Object value) {
        options.put(option, value);
    }
}
