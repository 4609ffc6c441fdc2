// Stand-in for a Kotlin narrowing helper that only the optimized build had (an int narrowed to a byte).
package if_;

public final class h_2 {
    public static byte i0(int value) {
        return (byte) value;
    }
}
