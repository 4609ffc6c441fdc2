// Stand-in for a Preconditions.checkState(message, condition) helper that the code names under this alias.
package guards;

public final class StateGuard {
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
