// Stand-in for SphericalGLSurfaceView's private state (surface, surfaceTexture, videoSurfaceListeners),
// which its posted release job reads and clears; no public member exposes it.
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * Reads and clears the view's private fields by reflection, so a field that cannot be found reads
 * as null, or as an empty listener list, and clearing it does nothing instead of failing.
 */
public final class SphericalGLSurfaceViewInternals {
    private SphericalGLSurfaceViewInternals() {
    }

    private static Object read(SphericalGLSurfaceView view, String name) {
        try {
            Field field = SphericalGLSurfaceView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(view);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static void clear(SphericalGLSurfaceView view, String name) {
        try {
            Field field = SphericalGLSurfaceView.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(view, null);
        } catch (ReflectiveOperationException e) {
            // nothing to clear
        }
    }

    public static Surface surface(SphericalGLSurfaceView view) {
        return (Surface) read(view, "surface");
    }

    public static SurfaceTexture surfaceTexture(SphericalGLSurfaceView view) {
        return (SurfaceTexture) read(view, "surfaceTexture");
    }

    public static List<SphericalGLSurfaceView.VideoSurfaceListener> listeners(SphericalGLSurfaceView view) {
        Object listeners = read(view, "videoSurfaceListeners");
        return listeners != null ? (List<SphericalGLSurfaceView.VideoSurfaceListener>) listeners : Collections.emptyList();
    }

    /** Forgets the released surface and surface texture. */
    public static void clearSurfaces(SphericalGLSurfaceView view) {
        clear(view, "surfaceTexture");
        clear(view, "surface");
    }
}
