// Stand-in for the Kotlin Intrinsics checks (non-null parameters, lateinit properties) that the code names under this alias.
package checks;

public final class Checks {
    public static void notNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void uninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
