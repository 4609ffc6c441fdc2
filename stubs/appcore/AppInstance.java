// Stand-in for FirebaseApp (named AppInstance by the optimizer): Firebase is not served by the registry.
package appcore;

public class AppInstance {
    private static final java.util.Map<String, AppInstance> APPS = new java.util.LinkedHashMap<>();

    /** The name of the default app, the one getInstance() returns. */
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    public final String name;
    /** The application context the app was initialised with (none for an app only named). */
    public android.content.Context appContext;
    /** The options the app was initialised with (none for an app only named). */
    public AppOptions options;
    public boolean automaticDataCollectionEnabled = true;

    public AppInstance(String name) { this.name = name; }
    public static AppInstance forName(String name) { return new AppInstance(name); }

    /** The default app; refused while no default app has been initialised. */
    public static synchronized AppInstance getInstance() {
        AppInstance app = APPS.get(DEFAULT_APP_NAME);
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return app;
    }

    /** An app here is never deleted, so it is always valid. */
    public void checkValid() {
    }

    /**
     * initializeApp: the app of that name with these options; an app of that name initialised with
     * other options is refused, as Firebase refuses it.
     */
    public static synchronized AppInstance initialize(AppOptions options, android.content.Context context, String name) {
        AppInstance app = APPS.get(name);
        // Firebase's initializeApp refuses a name already taken, even with equal options, while
        // this stub hands back the existing app then.
        if (app != null) {
            if (!app.options.equals(options)) {
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            return app;
        }
        app = new AppInstance(name);
        app.options = options;
        // Where getApplicationContext() gives null, Firebase keeps the given context, while this
        // stub stores null.
        app.appContext = context.getApplicationContext();
        APPS.put(name, app);
        return app;
    }
}
