// Stand-in for media3 dash UtcTimingElement (b: schemeIdUri, c: value) (an optimized-build alias of a library internal).
package S3;

public final class e_2 {
    public final Object b;
    public final String c;

    public e_2(String schemeIdUri, String value) {
        this.b = schemeIdUri;
        this.c = value;
    }
}
