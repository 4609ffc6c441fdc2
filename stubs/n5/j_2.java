// Stand-in for datatransport TransportContext (an optimized-build alias of a library internal).
package n5;

public class j_2 {
    /**
     * Ignores the priority and returns this object; TransportContext builds a new context with the
     * priority.
     */
    public Object b(k5.d_2 priority) {
        return this;
    }
}
