// Stand-in for the camera library's list of the quirks that apply to a device, named under this alias.
package device;

import common.Quirk;

import java.util.ArrayList;
import java.util.List;

public class QuirkList {
    public final List<Quirk> quirks;

    public QuirkList(List<Quirk> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    /** The first quirk of that type, or null. */
    public <T extends Quirk> T get(Class<T> type) {
        for (Quirk quirk : quirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }

    public boolean contains(Class<? extends Quirk> type) {
        return get(type) != null;
    }
}
