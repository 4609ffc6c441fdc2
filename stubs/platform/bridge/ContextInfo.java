// Stand-in for a freeRASP internal (device/context description with its factory) that the code
// names under this alias.
package platform.bridge;

import android.content.Context;
import android.os.Build;

public class ContextInfo {
    public static final Factory factory = new Factory();
    public final String packageName;
    public final int sdkInt;

    public ContextInfo(String packageName, int sdkInt) {
        this.packageName = packageName;
        this.sdkInt = sdkInt;
    }

    public static class Factory {
        public ContextInfo create(Context context) {
            return new ContextInfo(context.getPackageName(), Build.VERSION.SDK_INT);
        }
    }
}
