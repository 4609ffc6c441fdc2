// Stands in for Gson's private RecordHelper (record support, private inside ReflectionHelper).
package typeinfo;

/**
 * Empty here, unlike Gson's RecordHelper, which declares the record checks and accessor lookups.
 */
public class RecordSupport {
}
