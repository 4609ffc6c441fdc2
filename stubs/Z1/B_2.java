// Stand-in for media3 RtspSessionTiming (a: start ms; c: default) (an optimized-build alias of a library internal).
package Z1;

public class B_2 {
    public static final B_2 c = new B_2(0L);
    public long a;

    public B_2(long startMs) {
        this.a = startMs;
    }

    /** Parses an npt range such as "npt=1.5-"; its start in ms. */
    public static B_2 a(String range) {
        String value = range.startsWith("npt=") ? range.substring(4) : range;
        int dash = value.indexOf('-');
        String start = dash >= 0 ? value.substring(0, dash) : value;
        try {
            // A start that is not a number gives the default timing; media3 throws a
            // ParserException.
            return new B_2((long) (Double.parseDouble(start) * 1000));
        } catch (NumberFormatException e) {
            return c;
        }
    }
}
