// Stand-in for Guava Joiner (an optimized-build alias of a library internal).
package F;

public class b_2 {
    public final Object a;
    public final int kind;

    public b_2(Object separator, int kind) {
        this.a = separator;
        this.kind = kind;
    }

    /** Joins the parts with the separator. */
    public String c(java.util.List<?> parts) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                sb.append(a);
            }
            // A null part appends "null" here; Guava's Joiner throws instead.
            sb.append(parts.get(i));
        }
        return sb.toString();
    }
}
