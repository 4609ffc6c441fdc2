// Stand-in for a library non-null check (Preconditions.checkNotNull) that the code names under this alias.
package util;

public final class Requires {
    public static <T> T check(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
