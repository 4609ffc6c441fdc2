// Stand-in for FirebaseApp (named AppInstance by the optimizer): Firebase is not served by the registry.
package appcore;

public class AppInstance {
    public final String name;
    public AppInstance(String name) { this.name = name; }
    public static AppInstance forName(String name) { return new AppInstance(name); }
}
