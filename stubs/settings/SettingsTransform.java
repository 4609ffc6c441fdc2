// Stands in for firebase-crashlytics' SettingsJsonTransform (Crashlytics is not served by the registry).
package settings;

import environment.SettingsEnvironment;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsTransform {
    CrashSettings parse(SettingsEnvironment environment, JSONObject json) throws JSONException;
}
