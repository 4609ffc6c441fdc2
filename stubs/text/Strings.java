// Stand-in for the optimized build's outlined string concatenation: the two parts joined.
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
