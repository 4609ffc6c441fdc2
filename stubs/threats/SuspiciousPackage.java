// Stand-in for freeRASP's SuspiciousAppInfo (renamed SuspiciousPackage): freeRASP is not on the class path.
package threats;

import android.content.pm.PackageInfo;

public class SuspiciousPackage {
    public PackageInfo packageInfo;
    public Object reason;

    public SuspiciousPackage() {
    }

    public SuspiciousPackage(PackageInfo packageInfo, Object reason) {
        this.packageInfo = packageInfo;
        this.reason = reason;
    }
}
