// Stand-in for a CameraX holder of a camera2 capture callback (CameraX is not served), named under this alias.
package camera;

public class CaptureCallbackHolder {
    public final Object callback;

    public CaptureCallbackHolder(Object callback) {
        this.callback = callback;
    }
}
