/*
 * Copies the base URL from the stored app info into the shared ApiClient field, which later
 * Retrofit builds read; a missing record or an invalid URL leaves the current value untouched.
 */
package api;

import android.content.Context;
import android.webkit.URLUtil;

import app.garririx.ui.ApiClient;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyAppInfoData;

/**
 * Points the API client at the server named in the stored app info, as soon as the SDK starts.
 */
public final class Api {
    private Api() {
    }

    public static void setBaseURL(Context context) {
        FlyyAppInfoData appInfo = FlyyHelper.getAppInfoData(context);
        if (appInfo != null && appInfo.getBaseUrl() != null && URLUtil.isValidUrl(appInfo.getBaseUrl())) {
            ApiClient.baseUrl = appInfo.getBaseUrl();
        }
    }
}
