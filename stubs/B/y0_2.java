// Stand-in for two library internals that the optimized build merged under this alias: a pigeon API
// registrar / transport holder (messenger b, codec), and (made with a kind) the camera library's
// repository of lifecycle cameras: b its lock, c the cameras by key, d each lifecycle observer's keys.
package B;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.camera.CameraKey;
import app.camera.CameraLifecycleObserver;
import app.camera.LifecycleCamera;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class y0_2 {
    public Object b;
    public Object codec;
    public Object c;
    public Object d;
    public int kind;

    public y0_2() {
    }

    public y0_2(int kind) {
        this.kind = kind;
        this.b = new Object();
        this.c = new HashMap<CameraKey, LifecycleCamera>();
        this.d = new HashMap<CameraLifecycleObserver, Set<CameraKey>>();
    }

    /** The message codec. */
    public Object B() {
        return codec;
    }

    /** Binds a camera's use-case adapter to the owner's lifecycle: one lifecycle camera per owner and camera. */
    public LifecycleCamera createLifecycleCamera(LifecycleOwner owner, Q.f_2 adapter) {
        synchronized (b) {
            CameraKey key = new CameraKey(owner, adapter.cameraId);
            LifecycleCamera camera = cameras().get(key);
            // An existing camera for the key is returned here; CameraX's LifecycleCameraRepository
            // rejects a duplicate key with IllegalArgumentException.
            if (camera != null) {
                return camera;
            }
            camera = new LifecycleCamera(owner, adapter);
            CameraLifecycleObserver observer = C(owner);
            if (observer == null) {
                observer = new CameraLifecycleObserver(owner, this);
                observers().put(observer, new HashSet<>());
                owner.getLifecycle().addObserver(observer);
            }
            observers().get(observer).add(key);
            cameras().put(key, camera);
            if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                U(owner);
            } else {
                camera.suspend();
            }
            return camera;
        }
    }

    /** The observer registered for the owner, or null. */
    public CameraLifecycleObserver C(LifecycleOwner owner) {
        synchronized (b) {
            for (CameraLifecycleObserver observer : observers().keySet()) {
                if (observer.lifecycleOwner.equals(owner)) {
                    return observer;
                }
            }
            return null;
        }
    }

    /** Makes the owner the active one: its cameras run, the other owners' cameras are suspended. */
    public void U(LifecycleOwner owner) {
        synchronized (b) {
            for (Map.Entry<CameraKey, LifecycleCamera> entry : cameras().entrySet()) {
                if (entry.getKey().lifecycleOwner.equals(owner)) {
                    entry.getValue().resume();
                } else {
                    entry.getValue().suspend();
                }
            }
        }
    }

    /** The owner is no longer active: its cameras are suspended. */
    public void X(LifecycleOwner owner) {
        synchronized (b) {
            // Only suspends here; CameraX's repository also resumes the cameras of the next active
            // owner in its stack.
            for (Map.Entry<CameraKey, LifecycleCamera> entry : cameras().entrySet()) {
                if (entry.getKey().lifecycleOwner.equals(owner)) {
                    entry.getValue().suspend();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private HashMap<CameraKey, LifecycleCamera> cameras() {
        return (HashMap<CameraKey, LifecycleCamera>) c;
    }

    @SuppressWarnings("unchecked")
    private HashMap<CameraLifecycleObserver, Set<CameraKey>> observers() {
        return (HashMap<CameraLifecycleObserver, Set<CameraKey>>) d;
    }
}
