// Stand-in for the CameraX DynamicRangesCompat API 33 implementation (wraps DynamicRangeProfiles), named under this alias.
package range;

import android.hardware.camera2.params.DynamicRangeProfiles;

public class DynamicRangeProfilesCompat {
    public final DynamicRangeProfiles profiles;

    public DynamicRangeProfilesCompat(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
