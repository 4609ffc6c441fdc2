// Stand-in for the freeRASP app-info record (package, dispatcher, installer, version) that the code names under this alias.
package appinfo;

import results.ResultDispatcher;

public class ActivityBindingHost {
    public final String packageName;
    public final ResultDispatcher dispatcher;
    public final String installer;
    public final String versionName;

    public ActivityBindingHost(String packageName, ResultDispatcher dispatcher, String installer, String versionName) {
        this.packageName = packageName;
        this.dispatcher = dispatcher;
        this.installer = installer;
        this.versionName = versionName;
    }
}
