// Stand-in for measurement scion (config, log, ids, storage) (an optimized-build alias of a library internal).
package l6;

public class l0_2 {
    public final Config d = new Config();
    public final T_2 f = new T_2();
    public final a0_2 e = new a0_2();
    private final Ids ids = new Ids();

    public Ids q() {
        return ids;
    }

    /** Ensures the log is initialized. */
    public static void k(T_2 log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Ensures the storage is initialized. */
    public static void i(a0_2 storage) {
        if (storage == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class Config {
        /** Whether the flag is on for the app. */
        public boolean P(Object appId, Object flag) {
            // Always false in this stub, whereas the library returns the flag's value for the app.
            return false;
        }
    }

    public static final class Ids {
        public String appId = "";

        public String L() {
            return appId;
        }
    }
}
