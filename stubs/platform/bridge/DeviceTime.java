// Stand-in for a freeRASP internal (device time source) that the code names under this alias.
package platform.bridge;

import android.content.Context;

public class DeviceTime {
    public final Context context;

    public DeviceTime(Context context) {
        this.context = context;
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
