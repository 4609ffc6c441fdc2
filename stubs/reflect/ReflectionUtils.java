// Stands in for Gson's ReflectionHelper private record-helper field.
package reflect;

import typeinfo.RecordSupport;

public final class ReflectionUtils {
    /**
     * Always RecordSupport here; Gson picks its record helper by whether the runtime supports
     * records.
     */
    public static final RecordSupport recordHelper = new RecordSupport();

    private ReflectionUtils() {
    }
}
