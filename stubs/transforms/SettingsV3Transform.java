// Stands in for firebase-crashlytics' SettingsV3JsonTransform (Crashlytics is not served by the registry): reads cache_duration and features; kind is the merged-class tag.
package transforms;

import environment.SettingsEnvironment;

import org.json.JSONObject;

import settings.CrashSettings;
import settings.SettingsTransform;

public class SettingsV3Transform implements SettingsTransform {
    public final int kind;

    public SettingsV3Transform(int kind) {
        this.kind = kind;
    }

    @Override
    public CrashSettings parse(SettingsEnvironment environment, JSONObject json) {
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject features = json.optJSONObject("features");
        boolean collectReports = features == null || features.optBoolean("collect_reports", true);
        boolean collectAnrs = features != null && features.optBoolean("collect_anrs", false);
        return new CrashSettings(environment.getCurrentTimeMillis() + cacheDuration * 1000L, 3, cacheDuration, collectReports, collectAnrs);
    }
}
