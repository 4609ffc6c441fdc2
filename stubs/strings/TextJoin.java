// Stand-in for the optimizer's string-concat helper (renamed TextJoin).
package strings;

public final class TextJoin {
    public static String join(String first, String second) { return first + second; }
}
