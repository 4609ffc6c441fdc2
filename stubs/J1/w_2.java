// Stand-in for media3 Util (L: msToUs) (an optimized-build alias of a library internal).
package J1;

public final class w_2 {
    public static long L(long timeMs) {
        return timeMs == Long.MIN_VALUE || timeMs == -9223372036854775807L ? timeMs : timeMs * 1000L;
    }
    /** Util.SDK_INT. */
    public static final int a_4 = android.os.Build.VERSION.SDK_INT;

    /** Util.parseXsDateTime: an xs:dateTime string to milliseconds since the epoch. */
    public static long O(String value) throws G1.K_2 {
        try {
            return java.time.OffsetDateTime.parse(value.indexOf('Z') < 0 && !value.matches(".*[+-]\\d\\d:?\\d\\d$") ? value + "Z" : value).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw new G1.K_2("Invalid date/time format: " + value, null);
        }
    }
}
