// Stand-in for CameraX camera2's camera control (b: its capture-result listeners, e: the camera's characteristics,
// i: its zoom control; y: update the session, s: the AF mode to use, n: add a listener) (CameraX is not served),
// named under this alias.
package B;

import android.hardware.camera2.CameraCharacteristics;

import java.util.HashSet;

public class o_2 {
    /** The capture-result listeners, held in b. */
    public static final class Listeners {
        public final HashSet<Object> b = new HashSet<>();
    }

    public final Listeners b = new Listeners();
    public final camera.CharacteristicsReader e;
    public m0_2 i;
    private long sessionUpdateId;

    public o_2(camera.CharacteristicsReader characteristics) {
        this.e = characteristics;
    }

    /** Asks for a session update; each update gets the next id. */
    public long y() {
        return ++sessionUpdateId;
    }

    /** The AF mode asked for if the camera has it, else off (0). */
    public int s(int mode) {
        int[] modes = e.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (modes != null) {
            for (int available : modes) {
                if (available == mode) {
                    return mode;
                }
            }
        }
        // Falls straight to off here; CameraX's control first tries continuous-picture AF, then
        // auto AF, before off.
        return 0;
    }

    public void n(Object listener) {
        b.b.add(listener);
    }
}
