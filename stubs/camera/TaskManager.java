// Stand-in for the CameraX tracker of pending capture requests (CameraX is not served), named under this alias.
package camera;

import future.TaskFuture;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TaskManager {
    public final Set<TaskRequest> pendingRequests = new HashSet<>();
    private final Map<TaskRequest, TaskFuture> closing = new HashMap<>();

    /** Closes a request once: the future completes when it is closed. */
    public synchronized TaskFuture closeRequest(TaskRequest request) {
        TaskFuture future = closing.get(request);
        if (future == null) {
            future = new TaskFuture();
            closing.put(request, future);
            future.complete(request);
        }
        return future;
    }
}
