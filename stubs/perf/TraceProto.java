// Stand-in for the Firebase Perf TraceMetric proto that the code names under this alias.
package perf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TraceProto {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceProto> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new LinkedHashMap<>();
    public final List<SpanProto> perfSessions = new ArrayList<>();

    public static TraceProtoBuilder newBuilder() {
        return new TraceProtoBuilder();
    }

    /**
     * Returns the live, writable map, where the generated proto's getCustomAttributesMap gives an
     * unmodifiable view.
     */
    public static Map<String, String> attributesMap(TraceProto proto) {
        return proto.customAttributes;
    }

    public static void setSpans(TraceProto proto, List<SpanProto> spans) {
        proto.perfSessions.addAll(spans);
    }
}
