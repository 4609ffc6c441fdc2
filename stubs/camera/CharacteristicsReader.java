// Stand-in for the CameraX CameraCharacteristicsCompat (get a key) that the code names under this alias.
package camera;

import android.hardware.camera2.CameraCharacteristics;

public class CharacteristicsReader {
    public final CameraCharacteristics characteristics;

    public CharacteristicsReader(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics == null ? null : characteristics.get(key);
    }

    /** get under the other name the code uses. */
    public <T> T a(CameraCharacteristics.Key<T> key) {
        return get(key);
    }
}
