// Stand-in for Crashlytics KeysMap sanitizer (an optimized-build alias of a library internal).
package Z7;

public final class e_2 {
    /** The trimmed value cut to maxLength; null stays null. */
    public static String a(int maxLength, String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
