// Stand-in for FirebaseApp (named AppInstance by the optimizer): Firebase is not served by the registry.
package appcore;

public class AppInstance {
    private static final java.util.Map<String, AppInstance> APPS = new java.util.LinkedHashMap<>();

    public final String name;
    /** The options the app was initialised with (none for an app only named). */
    public AppOptions options;
    public boolean automaticDataCollectionEnabled = true;

    public AppInstance(String name) { this.name = name; }
    public static AppInstance forName(String name) { return new AppInstance(name); }

    /**
     * initializeApp: the app of that name with these options; an app of that name initialised with
     * other options is refused, as Firebase refuses it.
     */
    public static synchronized AppInstance initialize(AppOptions options, android.content.Context context, String name) {
        AppInstance app = APPS.get(name);
        if (app != null) {
            if (!app.options.equals(options)) {
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            return app;
        }
        app = new AppInstance(name);
        app.options = options;
        APPS.put(name, app);
        return app;
    }
}
