// Stand-in for Firebase Performance Trace (not served by the registry): the fields the code reads under their obfuscated names (d name, l0/m0 start/end timer, e counters, Y subtraces, X sessions).
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Trace {
    public final String d;
    public final Timer l0 = new Timer();
    public Timer m0;
    public final Map e = new ConcurrentHashMap();
    public final ArrayList<Trace> Y = new ArrayList<>();
    public final List X = new ArrayList();
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Trace(String name) {
        this.d = name;
    }

    public Map<String, String> getAttributes() {
        return new java.util.HashMap<>(attributes);
    }

    public void putAttribute(String attribute, String value) {
        // Nothing is checked here, unlike Firebase Performance, which drops attributes beyond its
        // count and length limits.
        attributes.put(attribute, value);
    }

    /** Firebase Perf Timer: a = start wall-clock micros, c(end) = micros elapsed until end. */
    public static class Timer {
        public final long a = System.currentTimeMillis() * 1000L;
        private final long nanos = System.nanoTime();

        public long c(Timer end) {
            return ((end == null ? System.nanoTime() : end.nanos) - nanos) / 1000L;
        }
    }
}
