// Stand-in for Play services Preconditions.checkNotEmpty (named ArgChecks by the optimizer): Play services is
// not served by the registry.
package preconditions;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static String checkNotEmpty(String value, Object errorMessage) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }
}
