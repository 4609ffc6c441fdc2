// Stand-in for Kotlin enum-ordinal helper of the optimized build (an optimized-build alias of a library internal).
package B;

public final class v_2 {
    /** The ordinal of an enum state (an Integer state is its own ordinal). */
    public static int m(Object state) {
        if (state instanceof Enum) {
            return ((Enum<?>) state).ordinal();
        }
        if (state instanceof Integer) {
            return (Integer) state;
        }
        return 0;
    }

    /** Fails a CameraX completer with an operation-cancelled exception of the message. */
    public static void k(String message, m0.i_2 completer) {
        completer.d(new I.l_2(message));
    }
}
