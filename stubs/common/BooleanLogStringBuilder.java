// Stand-in for the optimized build's merged string helper: the three parts joined in order.
package common;

public final class BooleanLogStringBuilder {
    private BooleanLogStringBuilder() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
