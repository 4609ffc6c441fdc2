// Stands in for an R8 outlined string helper of the optimized build: appends a value and a closing char and gives the text.
package util;

public final class BooleanLogStringBuilder {
    public static String m(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
