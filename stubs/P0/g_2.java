// Stand-in for a merged builder (media3 RTSP headers builder, engine config) (an optimized-build alias of a library internal).
package P0;

public class g_2 implements com.google.gson.internal.ObjectConstructor {
    public final int kind;
    public final java.util.List<Object> lines = new java.util.ArrayList<>();

    public g_2(int kind) {
        this.kind = kind;
    }

    public g_2(int cSeq, Object userAgent, Object session) {
        this.kind = cSeq;
    }

    /** Gson EnumMap constructor (kind 27) for the map type given. */
    public java.lang.reflect.Type type;

    public g_2(java.lang.reflect.Type type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public Object construct() {
        if (type instanceof java.lang.reflect.ParameterizedType) {
            java.lang.reflect.Type keyType = ((java.lang.reflect.ParameterizedType) type).getActualTypeArguments()[0];
            if (keyType instanceof Class) {
                return new java.util.EnumMap((Class) keyType);
            }
        }
        throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + type);
    }

    /** Adds header lines. */
    public g_2 j(java.util.List<?> headerLines) {
        lines.addAll(headerLines);
        return this;
    }
}
