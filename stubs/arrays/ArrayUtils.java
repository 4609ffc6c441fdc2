// Stand-in for the Kotlin ArraysKt.joinToString helper (items joined by one separator char) that the code names under this alias.
package arrays;

public final class ArrayUtils {
    public static String join(int separator, String[] items) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                sb.append((char) separator);
            }
            sb.append(items[i]);
        }
        return sb.toString();
    }
}
