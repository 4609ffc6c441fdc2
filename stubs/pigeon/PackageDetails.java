// Stand-in for freeRASP's pigeon PackageInfo message (renamed PackageDetails): freeRASP is not on the class path.
package pigeon;

public class PackageDetails {
    public final String packageName;
    public final Object appIcon;
    public final String appName;
    public final String version;
    public final String installerStore;

    public PackageDetails(String packageName, Object appIcon, String appName, String version, String installerStore) {
        this.packageName = packageName;
        this.appIcon = appIcon;
        this.appName = appName;
        this.version = version;
        this.installerStore = installerStore;
    }
}
