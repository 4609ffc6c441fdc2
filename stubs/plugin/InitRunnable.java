// Stand-in for firebase_core's initialize-response task (kind 7; an optimized-build alias of a plugin internal):
// it describes an initialised app to the Dart side and completes the source with that answer.
package plugin;

import appcore.AppInstance;

import appinit.ApiClient;
import appinit.ApiResult;
import appinit.OptionsInput;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;

public final class InitRunnable implements Runnable {
    public final ApiClient client;
    public final AppInstance app;
    public final TaskCompletionSource<Object> source;
    public final int kind;

    @SuppressWarnings("unchecked")
    public InitRunnable(ApiClient client, AppInstance app, TaskCompletionSource<?> source, int kind) {
        this.client = client;
        this.app = app;
        this.source = (TaskCompletionSource<Object>) source;
        this.kind = kind;
    }

    @Override
    public void run() {
        OptionsInput options = new OptionsInput();
        options.apiKey = app.options.apiKey;
        options.applicationId = app.options.applicationId;
        options.messagingSenderId = app.options.gcmSenderId;
        options.projectId = app.options.projectId;
        options.authDomain = ApiClient.authDomains.get(app.name);
        options.databaseUrl = app.options.databaseUrl;
        options.storageBucket = app.options.storageBucket;
        options.trackingId = app.options.gaTrackingId;
        // Plugin constants are always an empty map here; firebase_core fills them from each
        // registered Flutter Firebase plugin for this app.
        source.setResult(new ApiResult(app.name, options, app.automaticDataCollectionEnabled, new HashMap<>()));
    }
}
