// Stand-in for measurement config flags (an optimized-build alias of a library internal).
package l6;

public final class C_2 {
    public static final Object T0 = "enable_trigger_uri_error_kinds";
    public static final Flag w0 = new Flag(32);

    public static final class Flag {
        private final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        /** The flag's value; with no override, its default. */
        public Object a(Object override) {
            return override != null ? override : defaultValue;
        }
    }
}
