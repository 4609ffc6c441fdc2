// Stands in for the optimized build's byte-array copy helper that Tink's key parsing calls.
package codec;

import java.util.Arrays;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copy(byte[] bytes) {
        return Arrays.copyOf(bytes, bytes.length);
    }
}
