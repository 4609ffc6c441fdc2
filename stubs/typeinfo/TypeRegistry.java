// Stands in for a type registry builder of an unidentified library (not served): entries = its type map.
package typeinfo;

import java.util.HashMap;
import java.util.Map;

public class TypeRegistry {
    public final Map entries = new HashMap();
}
