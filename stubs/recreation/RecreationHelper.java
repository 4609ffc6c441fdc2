// Stand-in for androidx.core's package-private ActivityRecreator state: the reflective pieces it
// looks up to relaunch an activity on API 26-27. The stand-in finds none, so recreation falls back
// to Activity.recreate().
package recreation;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecreationHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> threadClass = null;
    public static final Field threadField = null;
    public static final Field tokenField = null;
    public static final Method performStopMethod = null;
    public static final Method stopMethod = null;
    public static final Method relaunchMethod = null;

    private RecreationHelper() {
    }
}
