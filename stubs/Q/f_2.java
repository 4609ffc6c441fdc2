// Stand-in for the camera library's use-case adapter over one camera, named under this alias. The camera
// is the device's (the platform CameraManager): attaching the use cases opens it, detaching closes it.
package Q;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public class f_2 {
    public final Object k0 = new Object();
    /** The use cases added to the camera. */
    public final ArrayList<Object> e = new ArrayList<>();
    public final CameraInternal a;
    public final K.w_2 q0 = new K.w_2();
    public final K.v_2 p0;
    public final d_2 cameraId;

    public f_2(CameraManager manager, String id) throws Exception {
        this.a = new CameraInternal(manager, id);
        this.cameraId = new d_2(id);
        this.p0 = new K.v_2(id, manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING));
    }

    /** Attaches the use cases: the camera is opened while there are any. */
    public void d() {
        synchronized (k0) {
            a.attached = true;
            if (!e.isEmpty()) {
                a.open();
            }
        }
    }

    /** Detaches the use cases and closes the camera. */
    public void s() {
        synchronized (k0) {
            a.attached = false;
            a.close();
        }
    }

    public List<Object> v() {
        synchronized (k0) {
            return new ArrayList<>(e);
        }
    }

    public void x(Collection<?> useCases) {
        synchronized (k0) {
            LinkedHashSet<Object> kept = new LinkedHashSet<>(e);
            kept.removeAll(useCases);
            z(kept, false);
        }
    }

    /** Sets the use cases; a camera takes at most three at once. */
    public void z(Collection<?> useCases, boolean concurrent) {
        synchronized (k0) {
            // CameraX checks the camera's supported surface combinations; this stub only counts,
            // so any three use cases pass and four always fail.
            if (useCases.size() > 3) {
                throw new IllegalArgumentException("No supported surface combination is found for camera device - Id : "
                        + cameraId + ".  May be attempting to bind too many use cases.");
            }
            e.clear();
            e.addAll(useCases);
            if (e.isEmpty()) {
                a.close();
            } else if (a.attached) {
                a.open();
            }
        }
    }

    /** The camera behind the adapter. */
    public static class CameraInternal {
        public final CameraManager manager;
        public final String id;
        public boolean attached;
        public boolean activeResuming;
        /** The open device, null while closed. */
        public CameraDevice device;
        private boolean opening;

        CameraInternal(CameraManager manager, String id) {
            this.manager = manager;
            this.id = id;
        }

        /** Active-resuming mode: reopen the camera when it is given back. */
        public void g(boolean enabled) {
            // Only stored, never read here; CameraX instead reopens the camera once another client
            // releases it.
            activeResuming = enabled;
        }

        void open() {
            if (device != null || opening) {
                return;
            }
            opening = true;
            try {
                manager.openCamera(id, new CameraDevice.StateCallback() {
                    @Override
                    public void onOpened(CameraDevice camera) {
                        opening = false;
                        if (attached) {
                            device = camera;
                        } else {
                            camera.close();
                        }
                    }

                    @Override
                    public void onDisconnected(CameraDevice camera) {
                        opening = false;
                        device = null;
                    }

                    @Override
                    public void onError(CameraDevice camera, int error) {
                        opening = false;
                        device = null;
                    }
                }, new Handler(Looper.getMainLooper()));
            } catch (Exception | Error failure) {
                opening = false;
                throw new IllegalStateException("Unable to open camera " + id, failure);
            }
        }

        void close() {
            if (device != null) {
                device.close();
                device = null;
            }
        }
    }
}
