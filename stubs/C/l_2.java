// Stand-in for camera2-compat's session-callback wrapper (a: the wrapped callback) (CameraX is not served), named
// under this alias.
package C;

import android.hardware.camera2.CameraCaptureSession;

public class l_2 {
    public final CameraCaptureSession.StateCallback a;

    public l_2(CameraCaptureSession.StateCallback callback) {
        this.a = callback;
    }
}
