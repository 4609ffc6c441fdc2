// Stand-in for a library keyed registry (renamed KeyedRegistry).
package registry;

import java.util.HashMap;

public class KeyedRegistry extends HashMap<Object, Object> {
    public KeyedRegistry(int kind) {}
}
