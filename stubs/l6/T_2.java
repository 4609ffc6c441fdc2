// Stand-in for measurement log (an optimized-build alias of a library internal).
package l6;

import android.util.Log;

public class T_2 {
    public final Level Z = new Level(Log.WARN);
    public final Level f = new Level(Log.ERROR);
    public final Level n0 = new Level(Log.VERBOSE);

    /** Wraps a value so the log shows it as is. */
    public static Object N(String value) {
        return value;
    }

    public static final class Level {
        private final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void b(Object a, String message) {
            Log.println(priority, "FA", message + ": " + a);
        }

        public void c(String message, Object a, Object b) {
            Log.println(priority, "FA", message + ": " + a + ", " + b);
        }

        public void d(Object a, Object b, Object c, String message) {
            Log.println(priority, "FA", message + ": " + a + ", " + b + ", " + c);
        }
    }
}
