// Stand-in for media3 FilterableManifest (an optimized-build alias of a library internal).
package Y1;

import java.util.List;

public interface a_2 {
    /** Returns the manifest restricted to the given stream keys. */
    Object a(List streamKeys);
}
