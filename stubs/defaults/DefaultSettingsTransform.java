// Stands in for firebase-crashlytics' DefaultSettingsJsonTransform (Crashlytics is not served by the registry): the default settings, whatever the JSON holds; kind is the merged-class tag.
package defaults;

import environment.SettingsEnvironment;

import org.json.JSONObject;

import settings.CrashSettings;
import settings.SettingsTransform;

public class DefaultSettingsTransform implements SettingsTransform {
    public final int kind;

    public DefaultSettingsTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public CrashSettings parse(SettingsEnvironment environment, JSONObject json) {
        return new CrashSettings(environment.getCurrentTimeMillis() + 3600 * 1000L, json.optInt("settings_version", 0), 3600, true, false);
    }
}
