/*
 * Builds a JSON object string from optional client credentials, the debug flag, the SDK id and
 * Android build fields. When a context is given, it also adds the package name and values read
 * from the default SharedPreferences.
 */
package appdata;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;

import velnenix.com.flyy.helpers.FlyyHelper;

/**
 * Builds the app-data JSON that describes this app, device and SDK: HeaderInterceptor sends it
 * as the X-App-Data header of every rewards API request, and the plugin's flyy_get_app_data
 * hands it to Dart. The stored values are the ones RewardsManager.initialize writes; a null
 * context leaves them out.
 */
public final class AppDataBuilder {

    /**
     * The private constructor means the class is used only through its static method.
     */
    private AppDataBuilder() {
    }

    /**
     * clientId and clientSecret are added only when given; debug says whether the host app runs
     * a debuggable build.
     */
    public static String getAppData(Context context, String clientId, String clientSecret, boolean debug) {
        JsonObject data = new JsonObject();
        // An empty id is treated like null and left out, so the JSON never carries an empty
        // client_id.
        if (clientId != null && !clientId.isEmpty()) {
            data.addProperty("client_id", clientId);
        }
        if (clientSecret != null && !clientSecret.isEmpty()) {
            data.addProperty("client_secret", clientSecret);
        }
        data.addProperty("debug", debug);
        data.addProperty("sdk", FlyyHelper.sdkIdentifier);
        data.addProperty("os", "android");
        data.addProperty("os_version", Build.VERSION.RELEASE);
        // api_level is written as a JSON number, unlike os_version, which is the release string.
        data.addProperty("api_level", Build.VERSION.SDK_INT);
        data.addProperty("manufacturer", Build.MANUFACTURER);
        data.addProperty("brand", Build.BRAND);
        data.addProperty("model", Build.MODEL);
        if (context != null) {
            // Values are read with defaults: until they are written, the version code is 0 and the
            // three strings are empty.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            data.addProperty("package_name", context.getPackageName());
            data.addProperty("app_version_code", prefs.getLong("_flyy_app_version_code", 0L));
            data.addProperty("app_version_name", prefs.getString("_flyy_app_version_name", ""));
            data.addProperty("device_id", prefs.getString("_flyy_device_id", ""));
            data.addProperty("sub_device_id", prefs.getString("_flyy_sub_device_id", ""));
        }
        // Each call builds the JSON anew, so later preference changes show up in the next result.
        return data.toString();
    }
}
