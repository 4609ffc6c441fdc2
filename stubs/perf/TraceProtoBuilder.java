// Stand-in for the Firebase Perf TraceMetric.Builder that the code names under this alias.
package perf;

public class TraceProtoBuilder {
    public Object message = new TraceProto();

    /**
     * Does nothing in this stub, and build() hands back the same message that later setters keep
     * changing; a protobuf-lite builder copies a built message before changing it.
     */
    public void ensureMutable() {
    }

    public TraceProtoBuilder setName(String name) {
        ((TraceProto) message).name = name;
        return this;
    }

    public TraceProtoBuilder setSessionId(long clientStartTimeUs) {
        ((TraceProto) message).clientStartTimeUs = clientStartTimeUs;
        return this;
    }

    public TraceProtoBuilder setSessionTime(long durationUs) {
        ((TraceProto) message).durationUs = durationUs;
        return this;
    }

    public TraceProtoBuilder putCounter(String name, long value) {
        ((TraceProto) message).counters.put(name, value);
        return this;
    }

    public TraceProtoBuilder addSubtrace(TraceProto subtrace) {
        ((TraceProto) message).subtraces.add(subtrace);
        return this;
    }

    public Object build() {
        return message;
    }
}
