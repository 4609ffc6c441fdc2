// Stand-in for CameraX's future chain (CameraX is not served), named under this alias: a future whose callback runs on an executor.
package futures;

import camera.TaskCallback;
import future.TaskFuture;

import java.util.concurrent.Executor;

public class TaskChain extends TaskFuture {
    public void listen(TaskCallback callback, Executor executor) {
        addListener(() -> executor.execute(() -> callback.onSuccess(value)));
    }
}
