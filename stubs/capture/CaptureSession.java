// Stand-in for a CameraX capture session (CameraX is not served), named under this alias: closing completes its close future.
package capture;

import future.TaskFuture;

public class CaptureSession {
    public final TaskFuture closeFuture = new TaskFuture();

    public void close() {
        closeFuture.complete(null);
    }
}
