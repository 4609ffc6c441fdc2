// Stand-in for a merged builder (media3 RTSP headers builder, engine config) (an optimized-build alias of a library internal).
package P0;

public class g_2 {
    public final int kind;
    public final java.util.List<Object> lines = new java.util.ArrayList<>();

    public g_2(int kind) {
        this.kind = kind;
    }

    public g_2(int cSeq, Object userAgent, Object session) {
        this.kind = cSeq;
    }

    /** Adds header lines. */
    public g_2 j(java.util.List<?> headerLines) {
        lines.addAll(headerLines);
        return this;
    }
}
