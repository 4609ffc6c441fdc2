// Stands in for the empty state object of an unidentified flow library (not served).
package loadstate;

public final class EmptyState extends StreamState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }
}
