// Stand-in for the camera library's CameraX instance, named under this alias: its camera factory (f)
// over the device's cameras (the platform CameraManager) and the device quirks.
package I;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import device.QuirkList;

public class r_2 {
    public d8.c_2 f;
    public CameraManager cameraManager;
    public QuirkList quirks;

    public r_2() {
    }

    /** Initialises CameraX on the device's cameras. */
    public r_2(Context context) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.f = new d8.c_2(new G.a_2());
        this.quirks = R.DeviceQuirks.quirks;
    }

    /** A use-case adapter over the camera with that id. */
    public Q.f_2 adapter(String cameraId) throws Exception {
        return new Q.f_2(cameraManager, cameraId);
    }
}
