// Stand-in for the Play-services GoogleApiClient implementation (lock, state, clients) that the code names under this alias.
package apiclient;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import apis.ApiClientHandle;

public class ApiClientImpl {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition connectedCondition = lock.newCondition();
    public ClientState state;
    public Object settings;
    public Object apiOptions;
    public Object availability;
    public Object clientFactory;
    public Looper looper;
    public final Map<Object, ApiClientHandle> clients = new HashMap<>();
    public final Root apiClient = new Root();

    /** The client that owns the queued calls and the granted scopes. */
    public static class Root {
        public final Queue<ApiCall> pendingCalls = new ArrayDeque<>();
        public Set scopes = Collections.EMPTY_SET;
    }
}
