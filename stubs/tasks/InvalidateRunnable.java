// Stand-in for a merged runnable of the optimized build: kind 2 = androidx.media MediaBrowserServiceCompat.ServiceBinderImpl's unregisterCallbacks runnable; kind 12 = scratchoff's layout drawer erasing the new touch paths from the cover image (com.jackpocket:scratchoff, not served).
package tasks;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import common.ViewWrapper;

import graphics.render.PathRenderer;

import java.lang.ref.WeakReference;
import java.util.List;

public class InvalidateRunnable implements Runnable {
    public final Object impl;
    public final Object callbacks;
    public final boolean flag;
    public final int kind;

    public InvalidateRunnable(Object impl, Object callbacks, boolean flag, int kind) {
        this.impl = impl;
        this.callbacks = callbacks;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 2 does nothing here, unlike the MediaBrowserServiceCompat runnable, which removes
        // the caller's connection.
        if (kind != 12) {
            return;
        }
        ViewWrapper state = ((PathRenderer) impl).source.revealState;
        if (state == null || !(state.third instanceof Canvas)) {
            return;
        }
        Canvas canvas = (Canvas) state.third;
        for (Object path : (List<?>) callbacks) {
            canvas.drawPath((Path) path, (Paint) state.fifth);
        }
        View view = (View) ((WeakReference<?>) state.first).get();
        if (view != null) {
            view.invalidate();
        }
    }
}
