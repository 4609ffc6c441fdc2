// Stand-in for the Firebase Perf PerfSession conversion (sessions to protos) that the code names under this alias.
package tracing;

import java.util.List;

import perf.SpanProto;

public class Span {
    public static SpanProto[] convert(List spans) {
        if (spans == null || spans.isEmpty()) {
            return null;
        }
        SpanProto[] protos = new SpanProto[spans.size()];
        for (int i = 0; i < protos.length; i++) {
            protos[i] = new SpanProto(spans.get(i));
        }
        return protos;
    }
}
