// Stand-in for a merged builder (media3 RTSP headers builder, engine config) and video_player_android's
// VideoPlayerCallbacks (its events for the Dart side, queued until the Dart side listens) (an optimized-build alias
// of a library internal).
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

    /** As video_player's callbacks: the Dart side's event sink once it listens, and the events before that. */
    private io.flutter.plugin.common.EventChannel.EventSink sink;
    private final java.util.List<Object[]> queued = new java.util.ArrayList<>();

    public void listen(io.flutter.plugin.common.EventChannel.EventSink sink) {
        this.sink = sink;
        for (Object[] event : queued) {
            send(event);
        }
        queued.clear();
    }

    /** onInitialized: the video's width and height, its duration (ms) and the rotation to correct. */
    public void z(int width, int height, long duration, int rotationCorrection) {
        java.util.Map<String, Object> event = new java.util.HashMap<>();
        event.put("event", "initialized");
        event.put("width", width);
        event.put("height", height);
        event.put("duration", duration);
        event.put("rotationCorrection", rotationCorrection);
        send(new Object[]{event});
    }

    /** onError. */
    public void error(String code, String message, Object details) {
        send(new Object[]{code, message, details});
    }

    private void send(Object[] event) {
        if (sink == null) {
            queued.add(event);
        } else if (event.length == 1) {
            sink.success(event[0]);
        } else {
            sink.error((String) event[0], (String) event[1], event[2]);
        }
    }
}
