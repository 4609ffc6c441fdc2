// Stand-in for the CameraX Preconditions.checkState(boolean, String) that the code names under this alias (message first).
package preconditions;

public final class Asserts {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
