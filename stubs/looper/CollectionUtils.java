// Stand-in for a library main-looper helper (a Handler over a Looper) that the code names under this alias.
package looper;

import android.os.Handler;
import android.os.Looper;

public class CollectionUtils {
    public final Handler handler;

    public CollectionUtils(Handler handler) {
        this.handler = handler;
    }

    public static CollectionUtils forLooper(Looper looper) {
        return new CollectionUtils(new Handler(looper));
    }
}
