// Stand-in for camera2-compat's session-callback helper of the optimized build (a: tell the callback a surface
// is prepared) (CameraX is not served), named under this alias.
package C;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class b_2 {
    public static void a(CameraCaptureSession.StateCallback callback, CameraCaptureSession session, Surface surface) {
        callback.onSurfacePrepared(session, surface);
    }
}
