// Stand-in for a freeRASP internal (the installed-app check: its configuration, its findings and the
// installer test) that the code names under this alias.
package platform.bridge;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.callbacks2.CallbackDispatcher;
import config.ScanConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppScanner {
    /** The configuration, held by the dispatcher that clears the caches when it changes. */
    public CallbackDispatcher configHolder;
    public final List<ResultGroup> resultGroups = new ArrayList<>();

    public AppScanner(CallbackDispatcher configHolder) {
        this.configHolder = configHolder;
    }

    /** The code's hidden-string decoder: it decodes nothing and leaves data as it is. */
    public static void decode(byte[] data, byte[] key) {
    }

    /**
     * Whether a package with findings is to be reported: it is, unless it came from one of the
     * configured trusted installers (the configuration's extras).
     */
    public boolean checkPackage(PackageManager pm, PackageInfo pkg, ResultCollector collector) {
        if (collector.entries.isEmpty()) {
            return false;
        }
        String[] trusted = configHolder == null ? null : ((ScanConfig) configHolder.target).extras;
        String installer;
        try {
            installer = Build.VERSION.SDK_INT >= 30
                    ? pm.getInstallSourceInfo(pkg.packageName).getInstallingPackageName()
                    : pm.getInstallerPackageName(pkg.packageName);
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            installer = null;
        }
        return installer == null || trusted == null || !Arrays.asList(trusted).contains(installer);
    }
}
