package velnenix.com.flyy.helpers;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import androidx.work.WorkManager;

import com.google.gson.Gson;

import velnenix.com.flyy.model.FlyyAppInfoData;

/**
 * The rewards SDK's shared helper: preference keys and stored values, typefaces and theme colours
 * that the screens, the plugin and the API client read. Every value lives in the default shared
 * preferences, under the keys that RewardsManager and the plugin write.
 */
public final class FlyyHelper {
    public static final String TAG = "FlyySDK";
    /** Key of the stored public address of the device, filled once by ApiClient's lookup thread. */
    public static final String PREF_KEY = "_flyy_public_ip";
    public static final String sdkIdentifier = "flyy_flutter";
    public static final String installedKey = "_flyy_is_first_install";
    public static final String storageKeyPrefix = "_flyy_v2";

    public static final String primaryTextColorKey = "_flyy_sp_pstq_primary_text_color";
    public static final String buttonBgColorKey = "_flyy_sp_pstq_button_bg_color";
    public static final String buttonBgSecondaryColorKey = "_flyy_sp_pstq_button_bg_secondary_color";
    public static final String buttonTextColorKey = "_flyy_sp_pstq_button_text_color";
    public static final String seekbarColorKey = "_flyy_sp_pstq_seekbar_color";
    public static final String descriptionColorKey = "_flyy_sp_pstq_description_color";
    public static final String logoUrlKey = "_flyy_sp_pstq_logo_url";
    public static final String thankYouTitleKey = "_flyy_sp_pstq_thank_you_title";
    public static final String thankYouDescriptionKey = "_flyy_sp_pstq_thank_you_description";
    public static final String hideLogoKey = "_flyy_sp_pstq_hide_logo";
    public static final String pstqConfiguredKey = "_flyy_sp_pstq_configured";
    public static final String hideReferralCodeKey = "_flyy_sp_hide_referral_code";
    public static final String navigateToHomeKey = "_flyy_sp_navigate_to_home";

    public static Typeface titleTypeface;
    public static Typeface bodyTypeface;
    public static Typeface loadingTypeface;
    public static Typeface boldTypeface;
    public static Typeface mediumTypeface;
    public static Typeface regularTypeface;

    public static Dialog loadingDialog;

    private FlyyHelper() {
    }

    private static String getString(Context context, String key) {
        if (context == null) {
            return null;
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    /** Null when WorkManager has not been initialised in this process. */
    public static WorkManager getWorkManager(Context context) {
        try {
            return WorkManager.getInstance(context);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    public static String getUserId(Context context) {
        return getString(context, "_flyy_user_id");
    }

    public static String getUserToken(Context context) {
        return getString(context, "_flyy_user_token");
    }

    /** The partner token given to flyy_init, sent as the API key. */
    public static String getApiKey(Context context) {
        return getString(context, "_flyy_partner_token");
    }

    public static String getAppPackageName(Context context) {
        return getString(context, "_flyy_app_package");
    }

    public static String getReferralCode(Context context) {
        return getString(context, "flyy_referral_code");
    }

    /** No advertising-id provider is part of the app, so no id is ever stored or sent. */
    public static String getAdvertisingId(Context context) {
        return getString(context, "_flyy_gaid");
    }

    /** The SDK's notification channel, one per host app. */
    public static String getChannelId(Context context) {
        return context.getPackageName() + "_flyy_channel";
    }

    public static String getNotificationChannelId(Context context) {
        return getChannelId(context);
    }

    /** The scratch-card shade of a theme colour: the colour darkened by a fifth. */
    public static String getScThemeColor(String hexColor) {
        return shade(hexColor, 0.8f, 0f);
    }

    /** The upper scratch-card shade: the colour blended a fifth of the way to white. */
    public static String getScSecondaryThemeColor(String hexColor) {
        return shade(hexColor, 0.8f, 0.2f * 255);
    }

    private static String shade(String hexColor, float keep, float add) {
        int color = Color.parseColor(hexColor);
        int r = Math.round(Color.red(color) * keep + add);
        int g = Math.round(Color.green(color) * keep + add);
        int b = Math.round(Color.blue(color) * keep + add);
        return String.format("#%02X%02X%02X", Math.min(r, 255), Math.min(g, 255), Math.min(b, 255));
    }

    /** Shows a short toast; nothing without a context or message. */
    public static void showToast(Context context, String message) {
        if (context == null || message == null) {
            return;
        }
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The app info the server last sent, stored as JSON under "_flyy_app_info_data"; null if none. */
    public static FlyyAppInfoData getAppInfoData(Context context) {
        String json = getString(context, "_flyy_app_info_data");
        return json == null || json.isEmpty() ? null : new Gson().fromJson(json, FlyyAppInfoData.class);
    }

    public static FlyyAppInfoData getAppInfo(Context context) {
        return getAppInfoData(context);
    }

    public static final String scratchCardCountsKey = "_flyy_sp_scratch_card_counts";

    /** The scratch-card counts last received from the server, or null. */
    public static velnenix.com.flyy.model.externals.FlyyScrachCardCount getScratchCardCount(Context context) {
        String json = getString(context, scratchCardCountsKey);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new com.google.gson.Gson().fromJson(json, velnenix.com.flyy.model.externals.FlyyScrachCardCount.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
