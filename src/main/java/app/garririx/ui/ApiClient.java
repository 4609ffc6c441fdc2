/*
 * Builds a Retrofit client for the backend, using an OkHttp client with body logging, a 30 s read
 * timeout, a 5 s connect timeout, a header interceptor and a Gson converter. The base URL comes
 * from stored app info when that URL is valid. A saved environment value then chooses between that
 * URL and the staging host. Each call builds a new client.
 */
package app.garririx.ui;

import android.content.Context;
import android.preference.PreferenceManager;
import android.webkit.URLUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyAppInfoData;

/**
 * Retrofit client factory for the backend API.
 */
public abstract class ApiClient {

    /**
     * Not final: createRetrofit replaces it with a valid URL from the stored app info, and the new
     * value stays for later calls.
     */
    public static String baseUrl;
    public static final String stagingBaseUrl;

    static {
        String tag = FlyyHelper.TAG;
        baseUrl = "https://api.example/api/";
        stagingBaseUrl = "https://api-staging.example/api/";
    }

    public static Retrofit getClient(Context context, String apiKey, String inAppKey, boolean isDebuggable) { return createRetrofit(context, apiKey, inAppKey, isDebuggable); }

    public static Retrofit createRetrofit(Context context, String apiKey, String inAppKey,
                                          boolean isDebuggable) {

        String tag = FlyyHelper.TAG;
        // A null context yields an empty value, and the check below also requires a context, so no
        // thread starts without one.
        String savedValue = context != null
                ? PreferenceManager.getDefaultSharedPreferences(context).getString(FlyyHelper.PREF_KEY, "")
                : "";
        // The dispatch thread only starts when a context exists. It starts again on every call
        // until something is stored under FlyyHelper.PREF_KEY.
        if (savedValue.isEmpty() && context != null) {
            ArrayList periods = new ArrayList<>();
            (new Thread(new TaskDispatcher(0, periods, context))).start();
        }

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs the full headers and bodies of every request and response.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        TimeUnit unit = TimeUnit.MILLISECONDS;
        builder.readTimeout(30000L, unit);
        builder.connectTimeout(5000L, unit);

        // Added before build, so every request made through this client passes through it.
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(context, apiKey, inAppKey, isDebuggable);
        builder.addInterceptor(headerInterceptor);

        OkHttpClient client = builder.build();

        FlyyAppInfoData appInfo = FlyyHelper.getAppInfoData(context);

        // The stored URL must be non-null, non-empty and accepted by URLUtil.isValidUrl, or
        // baseUrl keeps its previous value.
        if (appInfo != null && appInfo.getBaseUrl() != null && appInfo.getBaseUrl().length() > 0 &&
                URLUtil.isValidUrl(appInfo.getBaseUrl())) {
            baseUrl = appInfo.getBaseUrl();
        }

        // A missing preference and a null context both give 0, which selects staging below.
        int savedEnvironment = context != null
            ? PreferenceManager.getDefaultSharedPreferences(context).getInt("flyy_current_environment", 0)
            : 0;

        // Environment 0 selects the staging host.
        String urlStringStaging = savedEnvironment == 0 ? stagingBaseUrl : baseUrl;

        // Retrofit requires a base URL ending in a slash, and both built-in hosts end with one.
        return new Retrofit.Builder()
            .baseUrl(urlStringStaging)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client).build();
    }
}
