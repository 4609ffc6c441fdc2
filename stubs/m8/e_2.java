// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext (writer, encoders, fallback, ignore nulls):
// h(value) writes a value as JSON, j() finishes the document, b is the JSON writer (an optimized-build alias of a
// library class that no registry serves). Without the registered encoders it writes maps, collections, arrays,
// numbers, booleans and strings; anything else as its string form.
package m8;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class e_2 {
    public final JsonWriter b;
    public final Map<Class<?>, Object> objectEncoders;
    public final Map<Class<?>, Object> valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public e_2(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
            Object fallbackEncoder, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public e_2 h(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof Map) {
            b.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null && ignoreNullValues) {
                    continue;
                }
                // Non-String keys become strings here; the library throws EncodingException.
                b.name(String.valueOf(entry.getKey()));
                h(entry.getValue());
            }
            b.endObject();
        } else if (value instanceof Collection) {
            b.beginArray();
            for (Object item : (Collection<?>) value) {
                h(item);
            }
            b.endArray();
        } else if (value.getClass().isArray()) {
            b.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                h(Array.get(value, i));
            }
            b.endArray();
        } else {
            // Here other types become strings; the library uses registered encoders, else a
            // fallback that throws by default.
            b.value(String.valueOf(value));
        }
        return this;
    }

    /** Finishes the document: everything written so far reaches the writer. */
    public void j() throws IOException {
        b.flush();
    }
}
