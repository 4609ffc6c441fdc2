/*
 * OkHttp interceptor that rebuilds each outgoing request with SDK, app, device, timezone and user
 * headers before passing it down the chain. Values are read on every request from the stored
 * context, default shared preferences, FlyyHelper, AppDataBuilder and RewardsManager. A token or
 * key saved later therefore shows up on the next call without recreating the interceptor. A null
 * context is tolerated: values this class reads from the context itself fall back to 0 or an empty
 * string.
 */
package app.garririx.ui;

import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.Settings;

import java.util.Calendar;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import appdata.AppDataBuilder;
import app.rewards.sdk.RewardsManager;
import velnenix.com.flyy.helpers.FlyyHelper;

/**
 * A class which extends the {@link Interceptor} to add the default headers to all the
 * requests that are made.
 */
public final class HeaderInterceptor implements Interceptor {
    public final Context context;
    public final String clientId;
    public final String clientSecret;
    public final boolean debugMode;

    public HeaderInterceptor(Context context, String clientId, String clientSecret, boolean debugMode) {
        this.context = context;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.debugMode = debugMode;
    }

    /**
     * Method to hit before the request is made and it will insert all the necessary headers.
     *
     * @param chain the current request chain
     * @return the response to the request with all the defined headers
     */
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // header() replaces any value already set under the same name rather than adding a second
        // one, so these values override headers the caller set.
        Request.Builder ongoing = chain.request().newBuilder();
        ongoing.header("X-SDK-Version-Code", String.valueOf(275));
        ongoing.header("X-SDK-Version-Name", "1.4.55.64");
        String packageName = FlyyHelper.sdkIdentifier;
        // Read from default shared preferences; with no context or no stored value the header is
        // sent as 0.
        ongoing.header("X-App-Version-Code", String.valueOf(context != null
                ? PreferenceManager.getDefaultSharedPreferences(context).getLong("_flyy_app_version_code", 0L) : 0L));
        ongoing.header("X-App-Version-Name", context == null ? ""
                : PreferenceManager.getDefaultSharedPreferences(context).getString("_flyy_app_version_name", ""));
        String appPackageName = FlyyHelper.getAppPackageName(context);
        if (appPackageName != null) {
            ongoing.header("X-Package-Name", appPackageName);
        }
        try {
            // The standard-time short name is used because daylight is passed as false. An error
            // here only skips the timezone headers not yet set, and the request goes on.
            Calendar cal = Calendar.getInstance();
            TimeZone tz = cal.getTimeZone();
            ongoing.header("Timezone", tz.getDisplayName(false, TimeZone.SHORT));
            ongoing.header("Timezone-Id", tz.getID());
        } catch (AssertionError | Exception ignored) {
        }
        String strAndroidId;
        // With no context the id is the empty string, which is non-null, so X-Android-Id is still
        // sent with an empty value.
        if (context == null) {
            strAndroidId = "";
        } else {
            strAndroidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (strAndroidId != null) {
            ongoing.header("X-Android-Id", strAndroidId);
        }
        String advertiserId = FlyyHelper.getAdvertisingId(context);
        if (advertiserId != null) {
            ongoing.header("X-GAID", advertiserId);
        }
        // Unlike the optional headers around it, X-App-Data is set on every request.
        String appData = AppDataBuilder.getAppData(context, clientId, clientSecret, debugMode);
        ongoing.header("X-App-Data", appData);
        String currentName = RewardsManager.environmentName;
        // The segment, user token, sub-device id and API key headers are each sent only when their
        // value is non-null and non-empty.
        if (currentName != null && currentName.length() > 0) {
            ongoing.header("X-User-Segment", RewardsManager.environmentName);
        }
        String strToken = FlyyHelper.getUserToken(context);
        if (strToken != null && strToken.length() > 0) {
            ongoing.header("X-User-Token", strToken);
        }
        String subDeviceId = "";
        if (context != null) {
            subDeviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("_flyy_sub_device_id", "");
        }
        if (subDeviceId != null && subDeviceId.length() > 0) {
            ongoing.header("X-Sub-User-Token", subDeviceId);
        }
        String strApiKey = FlyyHelper.getApiKey(context);
        if (strApiKey != null && strApiKey.length() > 0) {
            ongoing.header("X-Key", strApiKey);
        }

        // Must stay last: the request with all headers applied is what proceeds down the chain.
        return chain.proceed(ongoing.build());
    }

}
