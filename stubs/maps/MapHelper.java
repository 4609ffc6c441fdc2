// Stand-in for an optimizer-made helper that puts two int values into a map (renamed MapHelper).
package maps;

import java.util.Map;

public final class MapHelper {
    @SuppressWarnings("unchecked")
    public static void putDimensions(int first, Map map, String firstKey, int second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }
}
