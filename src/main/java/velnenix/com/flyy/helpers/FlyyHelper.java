/*
 * Static helpers for the SDK screens: values from the default SharedPreferences, theme colours and
 * fonts applied to views, amounts, dates and countdowns as text, share, link and pop-up intents,
 * one loading dialog and the scratch-card dialog. Every colour lookup ends in
 * getThemeColor(context, key), which checks a stored value and otherwise falls back through
 * defaultColorFor to the theme colour, so the view helpers always get a parseable colour. All
 * state is static and process-wide: typefaces filled by setCustomFonts (font helpers do nothing
 * before it runs), loadingDialog, and the scratch dialog's views and handlers, which
 * showOfferDialog reassigns for each dialog.
 */
package velnenix.com.flyy.helpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import androidx.work.WorkManager;
import app.garririx.ui.OfferCancelListener;
import app.garririx.ui.OfferShareListener;
import app.holder.CardClickListener;
import app.garririx.ui.GiftCardClickListener;
import app.garririx.ui.VoucherClickListener;

import com.google.gson.Gson;

import velnenix.com.flyy.model.FlyyAppInfoData;

/**
 * The rewards SDK's shared helper: preference keys and stored values, typefaces and theme colours
 * that the screens, the plugin and the API client read. Every value lives in the default shared
 * preferences, under the keys that RewardsManager and the plugin write.
 */
public final class FlyyHelper {
    /**
     * Log tag for the warning in showNotificationPopup; tag and sdkTag further down are the same
     * string.
     */
    public static final String TAG = "FlyySDK";
    /** Key of the stored public address of the device, filled once by ApiClient's lookup thread. */
    public static final String PREF_KEY = "_flyy_public_ip";
    public static final String sdkIdentifier = "flyy_flutter";
    public static final String installedKey = "_flyy_is_first_install";
    public static final String storageKeyPrefix = "_flyy_v2";

    /**
     * Keys with the _flyy_sp_pstq_ prefix hold the PSTQ config; through getPreference, the ones
     * ending in _color fall back to a default colour when unset and the others to an empty string.
     */
    public static final String primaryTextColorKey = "_flyy_sp_pstq_primary_text_color";
    public static final String buttonBgColorKey = "_flyy_sp_pstq_button_bg_color";
    public static final String buttonBgSecondaryColorKey = "_flyy_sp_pstq_button_bg_secondary_color";
    public static final String buttonTextColorKey = "_flyy_sp_pstq_button_text_color";
    public static final String seekbarColorKey = "_flyy_sp_pstq_seekbar_color";
    public static final String descriptionColorKey = "_flyy_sp_pstq_description_color";
    public static final String logoUrlKey = "_flyy_sp_pstq_logo_url";
    public static final String thankYouTitleKey = "_flyy_sp_pstq_thank_you_title";
    public static final String thankYouDescriptionKey = "_flyy_sp_pstq_thank_you_description";
    /**
     * Boolean flags, each read with a false default: hideLogoKey by isCloseIconHidden,
     * pstqConfiguredKey by hasCustomTheme, navigateToHomeKey by isCustomTextEnabled.
     */
    public static final String hideLogoKey = "_flyy_sp_pstq_hide_logo";
    public static final String pstqConfiguredKey = "_flyy_sp_pstq_configured";
    public static final String hideReferralCodeKey = "_flyy_sp_hide_referral_code";
    public static final String navigateToHomeKey = "_flyy_sp_navigate_to_home";

    /**
     * Null until setCustomFonts assigns them; typefaceOf skips a null typeface, so views keep
     * their layout font until then.
     */
    public static Typeface titleTypeface;
    public static Typeface bodyTypeface;
    public static Typeface loadingTypeface;
    public static Typeface boldTypeface;
    public static Typeface mediumTypeface;
    public static Typeface regularTypeface;

    /**
     * At most one loading dialog is tracked: showProgressDialog dismisses the old one before
     * storing a new one, and hideProgress clears this field before dismissing.
     */
    public static Dialog loadingDialog;

    private FlyyHelper() {
    }

    /**
     * Every string read goes through here: a null context gives null instead of throwing, and an
     * absent key gives null, which each caller turns into its own default.
     */
    private static String getString(Context context, String key) {
        if (context == null) {
            return null;
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    /** Null when WorkManager has not been initialised in this process. */
    public static WorkManager getWorkManager(Context context) {
        // WorkManager.getInstance throws IllegalStateException while WorkManager is not
        // initialised; returning null lets callers such as finishScratch skip the work instead of
        // failing.
        try {
            return WorkManager.getInstance(context);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /**
     * These getters give null for a null context or an unset key and add no default of their own.
     */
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
        // Unlike the preference getters this needs a non-null context, since it reads the package
        // name directly; a package my.app gives my.app_flyy_channel.
        return context.getPackageName() + "_flyy_channel";
    }

    /**
     * The same id as getChannelId.
     */
    public static String getNotificationChannelId(Context context) {
        return getChannelId(context);
    }

    /** The scratch-card shade of a theme colour: the colour darkened by a fifth. */
    public static String getScThemeColor(String hexColor) {
        // Keeps 0.8 of each channel and adds nothing: the default #3F51B5 (63, 81, 181) becomes
        // 50.4, 64.8 and 144.8, rounded to 50, 65 and 145, which is #324191.
        return shade(hexColor, 0.8f, 0f);
    }

    /** The upper scratch-card shade: the colour blended a fifth of the way to white. */
    public static String getScSecondaryThemeColor(String hexColor) {
        // Keeps 0.8 of each channel and adds 51 (0.2 × 255): #3F51B5 becomes 101.4, 115.8 and
        // 195.8, rounded to 101, 116 and 196, which is #6574C4.
        return shade(hexColor, 0.8f, 0.2f * 255);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot read, so callers pass
     * colours already checked by getThemeColor; any alpha in the input is dropped from the result.
     */
    private static String shade(String hexColor, float keep, float add) {
        int color = Color.parseColor(hexColor);
        int r = Math.round(Color.red(color) * keep + add);
        int g = Math.round(Color.green(color) * keep + add);
        int b = Math.round(Color.blue(color) * keep + add);
        // The cap keeps each channel within two hex digits, so the result is always a six-digit
        // #RRGGBB string; with keep 0.8 and add 51 a full channel reaches exactly 255.
        return String.format("#%02X%02X%02X", Math.min(r, 255), Math.min(g, 255), Math.min(b, 255));
    }

    /** Shows a short toast; nothing without a context or message. */
    public static void showToast(Context context, String message) {
        // A null context or message shows nothing, so a server message that may be absent can be
        // passed straight in.
        if (context == null || message == null) {
            return;
        }
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The app info the server last sent, stored as JSON under "_flyy_app_info_data"; null if none. */
    public static FlyyAppInfoData getAppInfoData(Context context) {
        // An empty stored string counts as no value; otherwise Gson builds a fresh FlyyAppInfoData
        // on each call, so changes to the returned object are not stored back.
        String json = getString(context, "_flyy_app_info_data");
        return json == null || json.isEmpty() ? null : new Gson().fromJson(json, FlyyAppInfoData.class);
    }

    /**
     * Same result as getAppInfoData.
     */
    public static FlyyAppInfoData getAppInfo(Context context) {
        return getAppInfoData(context);
    }

    public static final String scratchCardCountsKey = "_flyy_sp_scratch_card_counts";

    /** The scratch-card counts last received from the server, or null. */
    public static velnenix.com.flyy.model.externals.FlyyScrachCardCount getScratchCardCount(Context context) {
        // Stored text that Gson cannot read gives null instead of an exception, the same as no
        // value.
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

    // ---- Theme: stored colours (default shared preferences, written by the Flutter plugin) ----

    public static final String themeColorKey = "_flyy_sp_current_theme_color";
    /**
     * Read by isDarkTheme with a false default, so dark mode stays off until this flag is stored
     * as true.
     */
    public static final String darkModeKey = "_flyy_is_dark_mode_on";
    /** Colour used while no theme colour has been stored. */
    public static final String defaultThemeColor = "#3F51B5";

    /** The PSTQ (poll, survey, trivia, quiz) key names used by the screens: the same prefs flyy_set_pstq_config writes. */
    public static final String buttonColorKey = buttonBgColorKey;
    /**
     * These aliases share the stored value of the key they name: closeIconKey, defaultImageUrl,
     * backgroundImageKey and themeImageKey all read the one logo URL, so a write under any of them
     * changes all four.
     */
    public static final String closeIconKey = logoUrlKey;
    public static final String defaultImageUrl = logoUrlKey;
    public static final String backgroundImageKey = logoUrlKey;
    public static final String themeImageKey = logoUrlKey;
    public static final String textColorKey = primaryTextColorKey;
    public static final String labelTextColorKey = primaryTextColorKey;
    public static final String primaryColorKey = buttonBgColorKey;
    /**
     * backgroundColorKey, primaryColorKey and buttonColorKey are all the button background key, so
     * screens reading any of them get the same colour.
     */
    public static final String backgroundColorKey = buttonBgColorKey;
    public static final String primaryLightColorKey = buttonBgSecondaryColorKey;
    public static final String secondaryColorKey = buttonBgSecondaryColorKey;
    public static final String onPrimaryColorKey = buttonTextColorKey;
    public static final String accentColorKey = seekbarColorKey;
    public static final String secondaryTextColorKey = descriptionColorKey;
    public static final String captionTextColorKey = descriptionColorKey;
    public static final String thankYouMessageKey = thankYouDescriptionKey;
    /** Boolean pref set by flyy_hide_referral_code: the invite screen hides the referral code sections. */
    public static final String HIDE_SECTIONS_PREF = hideReferralCodeKey;

    public static final String tag = TAG;
    public static final String sdkTag = TAG;

    /**
     * Server date-times. They come as "2024-05-01T18:30:00.000+0530" (the form the screens parse
     * elsewhere), with an ISO zone ("Z", "+05:30"), without millis or zone, or as "2024-05-01 18:30:00";
     * parsing accepts each of these. Formatting writes the first form.
     */
    /** The server date forms, the one written first (declared before the formats that use it). */
    private static final String[] SERVER_DATE_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss.SSSX",
            "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    /**
     * Formats with the first server pattern and parses every server form through ServerDateFormat;
     * serverDateFormat below is the same instance, not a copy.
     */
    public static final java.text.SimpleDateFormat dateFormat = new ServerDateFormat();
    public static final java.text.SimpleDateFormat serverDateFormat = dateFormat;

    /** A date format that reads every server form (see dateFormat). */
    private static final class ServerDateFormat extends java.text.SimpleDateFormat {
        ServerDateFormat() {
            // Pattern 0 with an English locale is what format() writes, so month and zone text do
            // not follow the device language.
            super(SERVER_DATE_PATTERNS[0], java.util.Locale.ENGLISH);
        }

        @Override
        public java.util.Date parse(String text, java.text.ParsePosition position) {
            // Every pattern starts from the caller's index on a fresh ParsePosition, so a failed
            // attempt leaves no progress behind for the next one.
            int start = position.getIndex();
            for (String pattern : SERVER_DATE_PATTERNS) {
                java.text.ParsePosition attempt = new java.text.ParsePosition(start);
                // Each attempt's new SimpleDateFormat uses the device's default time zone, which
                // is the zone a form without an offset is read in.
                java.util.Date date = new java.text.SimpleDateFormat(pattern, java.util.Locale.ENGLISH).parse(text, attempt);
                // Only a parse that reaches the end of the text counts: for a date and time
                // separated by a space, every pattern with 'T' fails at the separator and the
                // seventh pattern takes all 19 characters; the date-only pattern also matches the
                // start of that text but stops short, so it wins only for a bare date.
                if (date != null && attempt.getIndex() == text.length()) {
                    position.setIndex(attempt.getIndex());
                    return date;
                }
            }
            // On failure the caller's index stays where it was and the error index is set, as
            // DateFormat expects; DateFormat.parse(String) then throws ParseException.
            position.setErrorIndex(start);
            return null;
        }
    }

    /** Colours of the confetti, filled by FlyyColor.setColorList. */
    public static java.util.List<Integer> colorList = new java.util.ArrayList<>();
    /** Set when a countdown ended and the list screens should reload on resume. */
    public static boolean refreshNeeded;
    public static boolean pendingRefresh;

    // Typeface aliases the screens read, filled by setCustomFonts. Null means the platform default font.
    public static Typeface typeface;
    /**
     * setCustomFonts fills these with the bold, medium or regular font: primaryTypeface and
     * primaryFont get the medium one, secondaryTypeface and secondaryFont the regular one.
     */
    public static Typeface primaryTypeface;
    public static Typeface secondaryTypeface;
    public static Typeface headerTypeface;
    public static Typeface headingTypeface;
    public static Typeface fontTypeface;
    public static Typeface semiBoldTypeface;
    public static Typeface lightTypeface;
    public static Typeface actionTypeface;
    public static Typeface subtitleTypeface;
    public static Typeface textTypeface;
    public static Typeface boldFont;
    public static Typeface regularFont;
    public static Typeface mediumFont;
    public static Typeface primaryFont;
    public static Typeface secondaryFont;

    // ---- The scratch-card dialog: its views, set by ViewActionListener when the dialog is built ----
    public static Dialog scratchDialog;
    public static Dialog rewardDialog;
    /** The rewards screen's wallet chooser, dismissed once a wallet is picked. */
    public static Dialog walletDialog;
    public static android.os.Handler messageHandler;
    /** The offers screen's scratch dialog handler (OfferScratchHandler): it takes 234 with the scratch reward too. */
    public static android.os.Handler offerMessageHandler;
    /** The fraction of the scratch card scratched so far (0..1), reset to 0 for each new dialog. */
    public static double dimAmount;
    /**
     * showOfferDialog reassigns these views for every dialog it builds, so they point at the
     * latest scratch dialog only, and they are null before the first one.
     */
    public static android.widget.TextView stampsButton;
    public static android.widget.TextView shareButton;
    public static android.widget.TextView deeplinkButton;
    public static android.view.View expiredLayout;
    public static android.widget.TextView codeText;
    public static android.widget.TextView copyButton;
    public static android.widget.TextView cardTitleText;
    public static android.widget.TextView titleText;
    public static android.widget.TextView expiryDateText;
    public static android.widget.TextView expiryLabel;
    public static android.widget.TextView detailsText;
    public static android.widget.TextView actionButton;
    public static android.widget.TextView expiresInText;
    public static android.view.View voucherLayout;
    public static android.view.View codeLayout;
    public static android.view.View detailsLayout;
    public static android.widget.TextView validityText;
    public static android.widget.TextView codeLabel;
    public static android.view.View processingLayout;

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Accepts whatever Color.parseColor reads (#RRGGBB, #AARRGGBB and the platform's colour
     * names), so a stored placeholder such as the text null or an empty string falls through to a
     * default instead of failing later.
     */
    private static boolean isColor(String value) {
        if (value == null || value.isEmpty()) {
            return false;
        }
        try {
            Color.parseColor(value);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The stored theme colour, "#RRGGBB" form as stored; the default colour when none is stored. */
    public static String getThemeColor(Context context) {
        // A stored #C7222A comes back unchanged; an unset value, or an unreadable one such as a
        // URL, gives #3F51B5.
        String color = context == null ? null : getString(context, themeColorKey);
        return isColor(color) ? color : defaultThemeColor;
    }

    /** The default each colour key falls back to while the host has not stored it (or stored "null"). */
    private static String defaultColorFor(Context context, String key) {
        // A null key has no default of its own and takes the theme colour, like the default
        // branch.
        if (key == null) {
            return getThemeColor(context);
        }
        switch (key) {
            // Dark-theme keys get fixed dark backgrounds and light text colours, so dark mode
            // looks complete even when the host stored only some of its colours.
            case "_flyy_sp_current_dark_theme_main_bg_color":
                return "#121212";
            case "_flyy_sp_current_dark_theme_shadow_bg_color":
            case "_flyy_sp_current_dark_theme_sc_bg_color":
                return "#1E1E1E";
            case "_flyy_sp_current_dark_theme_offers_card_bg_color":
            case "_flyy_sp_current_dark_theme_wallet_card_color":
                return "#2C2C2C";
            case "_flyy_sp_current_dark_theme_wallet_inner_card_color":
            case "_flyy_sp_current_dark_theme_sc_inner_color":
                return "#3A3A3A";
            case "_flyy_sp_current_dark_theme_heading_text_color":
            case "_flyy_sp_current_dark_theme_labels_text_color":
                return "#FFFFFF";
            case "_flyy_sp_current_dark_theme_sub_heading_text_color":
                return "#E0E0E0";
            case "_flyy_sp_current_dark_theme_sub_extra_text_color":
            case "_flyy_sp_current_dark_theme_wallet_subheading_color":
                return "#BDBDBD";
            // The PSTQ text, description, button text and secondary button keys get fixed neutral
            // colours; the other PSTQ colour keys, such as the button background and the seek bar,
            // reach the default branch and follow the theme colour.
            case primaryTextColorKey:
                return "#212121";
            case descriptionColorKey:
                return "#757575";
            case buttonTextColorKey:
                return "#FFFFFF";
            case buttonBgSecondaryColorKey:
                return "#E0E0E0";
            // The scratch shades are derived from the theme colour on each call, so with the
            // default theme these give #324191 and #6574C4.
            case "_flyy_sp_current_sc_theme_color":
                return getScThemeColor(getThemeColor(context));
            case "_flyy_sp_current_sc_secondary_theme_color":
                return getScSecondaryThemeColor(getThemeColor(context));
            // Every other key, including any this switch does not know, takes the stored theme
            // colour, or #3F51B5.
            default:
                return getThemeColor(context);
        }
    }

    /**
     * The colour for a key: a literal colour ("#C7222A") is returned as is; otherwise the colour stored
     * under the pref key, or that key's default. Always a colour Color.parseColor accepts.
     */
    public static String getThemeColor(Context context, String key) {
        // The key doubles as a literal colour: #C7222A is returned at once. A string starting with
        // # that is not a colour, such as #12, is looked up as a pref key instead, and finding
        // nothing there ends in the theme colour.
        if (key != null && key.startsWith("#") && isColor(key)) {
            return key;
        }
        // A value stored under the key is used only when it is a readable colour; anything else,
        // such as a URL left under a colour key, gives the key's default.
        String color = context == null || key == null ? null : getString(context, key);
        return isColor(color) ? color : defaultColorFor(context, key);
    }

    /**
     * Same lookup as getThemeColor(context, key), so the result is always a colour.
     */
    public static String getThemeValue(Context context, String key) {
        return getThemeColor(context, key);
    }

    /**
     * Despite its name this returns only colours: a stored URL or text fails isColor and is
     * replaced by a default colour, while getPreference returns such values as stored.
     */
    public static String getPrefString(Context context, String key) {
        return getThemeColor(context, key);
    }

    /**
     * Same colour lookup as getThemeColor(context, key).
     */
    public static String getColorPreference(Context context, String key) {
        return getThemeColor(context, key);
    }

    /**
     * A PSTQ config value (colour, URL or text) stored by flyy_set_pstq_config. Colour keys fall back to
     * their default colour; other keys give "" when unset.
     */
    public static String getPreference(Context context, String key) {
        // The value is returned as stored without checking that it is a colour; only null, an
        // empty string and the literal text null count as unset.
        String value = context == null || key == null ? null : getString(context, key);
        if (value != null && !value.isEmpty() && !"null".equals(value)) {
            return value;
        }
        // The fallback is chosen by the key's suffix: an unset primaryTextColorKey gives #212121,
        // an unset logoUrlKey gives an empty string, and a null key gives an empty string too.
        return key != null && key.endsWith("_color") ? defaultColorFor(context, key) : "";
    }

    /**
     * getConfigValue, getStoredValue and getStringPreference all return getPreference's result:
     * the stored text, or the key's fallback.
     */
    public static String getConfigValue(Context context, String key) {
        return getPreference(context, key);
    }

    public static String getStoredValue(Context context, String key) {
        return getPreference(context, key);
    }

    public static String getStringPreference(Context context, String key) {
        return getPreference(context, key);
    }

    /**
     * Only the stored theme colour: the PSTQ and dark-theme button colours are not consulted.
     */
    public static String getPrimaryColor(Context context) {
        return getThemeColor(context);
    }

    public static String getPrimaryColorHex(Context context) {
        return getThemeColor(context);
    }

    /** The PSTQ accent (seek-bar) colour, or the theme colour. */
    public static String getAccentColor(Context context) {
        // With no seek-bar colour stored the key reaches defaultColorFor's default branch, so the
        // result is the theme colour, #3F51B5 when none is stored either.
        return getThemeColor(context, seekbarColorKey);
    }

    /** The button colour: the dark-theme button colour in dark mode, else the theme colour. */
    public static String buttonColor(Context context) {
        // The dark button key has no case in defaultColorFor, so in dark mode an unset dark button
        // colour still falls back to the theme colour.
        return isDarkTheme(context)
                ? getThemeColor(context, "_flyy_sp_current_dark_theme_button_bg_color")
                : getThemeColor(context);
    }

    /** Text colour of a selected tab or item. */
    public static String getHighlightColor(Context context) {
        // In dark mode an unset heading colour defaults to #FFFFFF.
        return isDarkTheme(context)
                ? getThemeColor(context, "_flyy_sp_current_dark_theme_heading_text_color")
                : getThemeColor(context);
    }

    /** Text colour of an unselected tab or item. */
    public static String getUnhighlightColor(Context context) {
        // The light value is the fixed #757575 and cannot be configured; in dark mode an unset
        // colour defaults to #BDBDBD.
        return isDarkTheme(context)
                ? getThemeColor(context, "_flyy_sp_current_dark_theme_sub_extra_text_color")
                : "#757575";
    }

    /** Scratch-card background: the dark-theme card colour in dark mode, else the lower scratch shade. */
    public static String getDefaultBgColor(Context context) {
        // With the default theme and nothing stored, light mode gives #324191 and dark mode
        // #1E1E1E.
        return isDarkTheme(context)
                ? getThemeColor(context, "_flyy_sp_current_dark_theme_sc_bg_color")
                : getThemeColor(context, "_flyy_sp_current_sc_theme_color");
    }

    /** Scratch-card inner colour: the dark-theme inner colour in dark mode, else the upper scratch shade. */
    public static String getDefaultInnerColor(Context context) {
        // With the default theme and nothing stored, light mode gives #6574C4 and dark mode
        // #3A3A3A.
        return isDarkTheme(context)
                ? getThemeColor(context, "_flyy_sp_current_dark_theme_sc_inner_color")
                : getThemeColor(context, "_flyy_sp_current_sc_secondary_theme_color");
    }

    /** True once flyy_set_dark_theme_colors ran last (flyy_set_theme_colors turns it off). */
    public static boolean isDarkTheme(Context context) {
        // A null context counts as light mode, so helpers called without a context still pick a
        // colour.
        return context != null && prefs(context).getBoolean(darkModeKey, false);
    }

    /**
     * isDarkThemeEnabled and isDarkMode read the same flag as isDarkTheme.
     */
    public static boolean isDarkThemeEnabled(Context context) {
        return isDarkTheme(context);
    }

    public static boolean isDarkMode(Context context) {
        return isDarkTheme(context);
    }

    /** True when the host configured the poll/survey/trivia/quiz theme (flyy_set_pstq_config). */
    public static boolean hasCustomTheme(Context context) {
        // False for a null context or while the flag has never been stored.
        return context != null && prefs(context).getBoolean(pstqConfiguredKey, false);
    }

    /**
     * isCustomTheme, isCustomThemeEnabled, isThemeEnabled and hasCustomColors all read the same
     * flag as hasCustomTheme.
     */
    public static boolean isCustomTheme(Context context) {
        return hasCustomTheme(context);
    }

    public static boolean isCustomThemeEnabled(Context context) {
        return hasCustomTheme(context);
    }

    public static boolean isThemeEnabled(Context context) {
        return hasCustomTheme(context);
    }

    public static boolean hasCustomColors(Context context) {
        return hasCustomTheme(context);
    }

    /** True when the host asked to hide the PSTQ logo (flyy_set_pstq_config hideLogo). */
    public static boolean isCloseIconHidden(Context context) {
        // Read with a false default, so the logo stays visible unless the flag is stored as true;
        // isImageHidden and isBackgroundImageHidden read the same flag.
        return context != null && prefs(context).getBoolean(hideLogoKey, false);
    }

    public static boolean isImageHidden(Context context) {
        return isCloseIconHidden(context);
    }

    public static boolean isBackgroundImageHidden(Context context) {
        return isCloseIconHidden(context);
    }

    // ---- Theme: applying colours to views ----

    private static int colorOf(android.view.View view, String keyOrColor) {
        // A null view gives a null context; getThemeColor still returns a literal colour as is and
        // otherwise a default colour, so parseColor here never receives unreadable text.
        return Color.parseColor(getThemeColor(view == null ? null : view.getContext(), keyOrColor));
    }

    /**
     * Fills a view's background with a colour (a literal "#RRGGBB" or a pref key). A card gets its card
     * colour; a shape background is recoloured in place so its corners stay.
     */
    public static void applyBackgroundColor(android.view.View view, String keyOrColor) {
        if (view == null) {
            return;
        }
        // The colour is resolved before the view type is checked, so a literal colour and a pref
        // key behave the same for every kind of view.
        int color = colorOf(view, keyOrColor);
        // A CardView keeps its rounded corners and elevation when its card colour changes; a plain
        // background colour would replace its card drawable.
        if (view instanceof androidx.cardview.widget.CardView) {
            ((androidx.cardview.widget.CardView) view).setCardBackgroundColor(color);
            return;
        }
        android.graphics.drawable.Drawable background = view.getBackground();
        // mutate() gives this view its own copy of a drawable that may be shared with other views
        // inflated from the same resource, so recolouring it leaves those views unchanged.
        if (background instanceof android.graphics.drawable.GradientDrawable) {
            ((android.graphics.drawable.GradientDrawable) background.mutate()).setColor(color);
        } else {
            // Any other background, including an image or a ripple, is replaced by a flat colour.
            view.setBackgroundColor(color);
        }
    }

    /**
     * applyBackground, setBackgroundColor and the other single-line variants below pass straight
     * to applyBackgroundColor.
     */
    public static void applyBackground(android.view.View view, String keyOrColor) {
        applyBackgroundColor(view, keyOrColor);
    }

    public static void setBackgroundColor(android.view.View view, String keyOrColor) {
        applyBackgroundColor(view, keyOrColor);
    }

    /** Tints the view's background, keeping its shape. */
    public static void setBackgroundTint(android.view.View view, String keyOrColor) {
        // A tint recolours the existing background drawable, so its shape, corners and ripple
        // stay; a view with no background shows nothing.
        if (view != null) {
            view.setBackgroundTintList(android.content.res.ColorStateList.valueOf(colorOf(view, keyOrColor)));
        }
    }

    public static void applyThemeBackground(android.view.View view, String keyOrColor) {
        applyBackgroundColor(view, keyOrColor);
    }

    public static void applyThemeBg(android.view.View view, String keyOrColor) {
        applyBackgroundColor(view, keyOrColor);
    }

    public static void applyCardBackground(android.view.View view, String keyOrColor) {
        // This one goes through applyColor, so an ImageView passed here is tinted instead of given
        // a background.
        applyColor(view, keyOrColor);
    }

    /**
     * Unlike applyCardBackground above, this always colours the background, even of an ImageView.
     */
    public static void applyCardBackgroundColor(android.view.View view, String keyOrColor) {
        applyBackgroundColor(view, keyOrColor);
    }

    public static void setBackgroundFromPrefs(android.view.View view, String keyOrColor) {
        applyBackgroundColor(view, keyOrColor);
    }

    public static void setCardBackgroundFromPrefs(android.view.View view, String keyOrColor) {
        applyBackgroundColor(view, keyOrColor);
    }

    public static void applyHeaderBackground(android.view.View view, String keyOrColor) {
        applyBackgroundColor(view, keyOrColor);
    }

    public static void applyDarkThemeCardColor(android.view.View view, String keyOrColor) {
        applyBackgroundColor(view, keyOrColor);
    }

    public static void applyDarkThemeBackground(android.view.View view, String keyOrColor) {
        applyBackgroundColor(view, keyOrColor);
    }

    public static void setCardColor(android.view.View view, String keyOrColor) {
        applyBackgroundColor(view, keyOrColor);
    }

    /** An image is tinted with the colour; any other view gets it as background. */
    public static void applyColor(android.view.View view, String keyOrColor) {
        // ImageView.setColorFilter(int) uses SRC_ATOP, so the image's opaque pixels take the
        // colour and transparent ones stay clear; a null view goes to applyBackgroundColor, which
        // ignores it.
        if (view instanceof android.widget.ImageView) {
            ((android.widget.ImageView) view).setColorFilter(colorOf(view, keyOrColor));
        } else {
            applyBackgroundColor(view, keyOrColor);
        }
    }

    /**
     * Same as applyColor.
     */
    public static void applyViewColor(android.view.View view, String keyOrColor) {
        applyColor(view, keyOrColor);
    }

    /** Draws a 2dp border in the colour around the view, keeping its fill. */
    public static void applyThemeStroke(android.view.View view, String keyOrColor) {
        if (view == null) {
            return;
        }
        // A GradientDrawable background keeps its fill and corners and only gains a stroke;
        // mutate() keeps other views that share the drawable unchanged.
        android.graphics.drawable.Drawable background = view.getBackground();
        android.graphics.drawable.GradientDrawable shape;
        if (background instanceof android.graphics.drawable.GradientDrawable) {
            shape = (android.graphics.drawable.GradientDrawable) background.mutate();
        } else {
            // Any other background is replaced by a new rounded shape with no fill, so an earlier
            // colour or image is lost.
            shape = new android.graphics.drawable.GradientDrawable();
            shape.setCornerRadius(dpToPx(8));
            view.setBackground(shape);
        }
        // dpToPx uses the system display density, so 2 dp at density 3 gives a 6 px stroke.
        shape.setStroke(dpToPx(2), colorOf(view, keyOrColor));
    }

    /** Sets a text colour (a literal "#RRGGBB" or a pref key). */
    public static void applyTextColor(android.widget.TextView view, String keyOrColor) {
        // A pref key and a literal colour are both accepted; a null view is ignored.
        if (view != null) {
            view.setTextColor(colorOf(view, keyOrColor));
        }
    }

    /**
     * applyThemeTextColor, setTextColorFromPrefs, applyDarkTheme, applyDarkThemeTextColor and
     * applyHeadingTextColor all pass to applyTextColor.
     */
    public static void applyThemeTextColor(android.widget.TextView view, String keyOrColor) {
        applyTextColor(view, keyOrColor);
    }

    public static void setTextColorFromPrefs(android.widget.TextView view, String keyOrColor) {
        applyTextColor(view, keyOrColor);
    }

    public static void applyDarkTheme(android.widget.TextView view, String keyOrColor) {
        applyTextColor(view, keyOrColor);
    }

    public static void applyDarkThemeTextColor(android.widget.TextView view, String keyOrColor) {
        applyTextColor(view, keyOrColor);
    }

    public static void applyHeadingTextColor(android.widget.TextView view, String keyOrColor) {
        applyTextColor(view, keyOrColor);
    }

    /** Light theme: a white background. */
    public static void applyLightTheme(android.view.View view) {
        // Plain white, whatever the stored theme or dark mode.
        applyBackgroundColor(view, "#FFFFFF");
    }

    /** Light theme: dark grey text. */
    public static void applyLightThemeText(android.widget.TextView view) {
        // The same grey as the light unselected colour in getUnhighlightColor.
        applyTextColor(view, "#757575");
    }

    /** The button look: theme-coloured background (dark-theme button colour in dark mode), white text. */
    public static void applyButtonStyle(android.view.View view) {
        // Only a TextView or a subclass such as Button gets the white text; other views get the
        // background only.
        if (view == null) {
            return;
        }
        // buttonColor returns a colour string, which applyBackgroundColor takes as a literal
        // through getThemeColor's leading # check.
        applyBackgroundColor(view, buttonColor(view.getContext()));
        if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setTextColor(Color.WHITE);
        }
    }

    /**
     * applyButtonBackground(View), applyDefaultButtonBackground and applyDefaultButtonStyle all
     * give the full button look of applyButtonStyle.
     */
    public static void applyButtonBackground(android.view.View view) {
        applyButtonStyle(view);
    }

    /**
     * This overload colours the background only and leaves the text colour and font as they are.
     */
    public static void applyButtonBackground(android.view.View view, String keyOrColor) {
        applyBackgroundColor(view, keyOrColor);
    }

    public static void applyDefaultButtonBackground(android.view.View view) {
        applyButtonStyle(view);
    }

    public static void applyDefaultButtonStyle(android.view.View view) {
        applyButtonStyle(view);
    }

    /** The theme colour as background. */
    public static void applyDefaultTheme(android.view.View view) {
        // A null view is ignored, since the context comes from the view.
        if (view != null) {
            applyBackgroundColor(view, getThemeColor(view.getContext()));
        }
    }

    /**
     * applyHeaderStyle, applyStatusBarTheme and applyTheme(View) all set the theme colour as
     * background through applyDefaultTheme.
     */
    public static void applyHeaderStyle(android.view.View view) {
        applyDefaultTheme(view);
    }

    public static void applyStatusBarTheme(android.view.View view) {
        applyDefaultTheme(view);
    }

    public static void applyTheme(android.view.View view) {
        applyDefaultTheme(view);
    }

    /** Tints an icon (or a view's background) with the theme colour. */
    public static void applyTint(android.view.View view) {
        // An ImageView is tinted with the theme colour; any other non-null view gets it as a
        // background tint, which keeps its shape.
        if (view instanceof android.widget.ImageView) {
            ((android.widget.ImageView) view).setColorFilter(Color.parseColor(getThemeColor(view.getContext())));
        } else if (view != null) {
            view.setBackgroundTintList(android.content.res.ColorStateList.valueOf(Color.parseColor(getThemeColor(view.getContext()))));
        }
    }

    public static void applyIconTint(Context context, android.widget.ImageView view) {
        if (view != null) {
            // The colour comes from the given context, which may be null and then gives the
            // default #3F51B5.
            view.setColorFilter(Color.parseColor(getThemeColor(context)));
        }
    }

    /** Sets the drawable whose resource id the view's tag holds, tinted with the theme colour. */
    public static void applyTintTag(Context context, android.widget.ImageView view) {
        if (view == null) {
            return;
        }
        // Only an Integer tag is taken as a drawable resource id; any other tag leaves the current
        // image, which is still tinted.
        if (view.getTag() instanceof Integer) {
            view.setImageResource((Integer) view.getTag());
        }
        view.setColorFilter(Color.parseColor(getThemeColor(context)));
    }

    /** A bordered (style 1) or filled background in the theme colour, with rounded corners. */
    public static void styleLayout(android.view.View view, int style) {
        if (view == null) {
            return;
        }
        // In dark mode an unset dark button colour falls back to the theme colour, as in
        // buttonColor.
        int color = Color.parseColor(isDarkTheme(view.getContext())
                ? getThemeColor(view.getContext(), "_flyy_sp_current_dark_theme_button_bg_color")
                : getThemeColor(view.getContext()));
        android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
        shape.setCornerRadius(dpToPx(8));
        // Style 1 gives a transparent fill with a 1 dp border; any other value, not only 0, gives
        // a solid fill.
        if (style == 1) {
            shape.setColor(Color.TRANSPARENT);
            shape.setStroke(dpToPx(1), color);
        } else {
            shape.setColor(color);
        }
        // The previous background, including any ripple, is replaced by the new shape.
        view.setBackground(shape);
    }

    // ---- Text styles (the custom fonts set by flyy_set_custom_font) ----

    private static void typefaceOf(android.view.View view, Typeface typeface) {
        // Only TextViews and their subclasses take a typeface; a null typeface means
        // setCustomFonts has not supplied that font, and the view keeps its current one.
        if (view instanceof android.widget.TextView && typeface != null) {
            ((android.widget.TextView) view).setTypeface(typeface);
        }
    }

    /**
     * applyTextStyle, applyStyle, applyDefaultStyle and styleText all set the regular font.
     */
    public static void applyTextStyle(android.view.View view) {
        typefaceOf(view, regularTypeface);
    }

    public static void applyStyle(android.view.View view) {
        typefaceOf(view, regularTypeface);
    }

    public static void applyDefaultStyle(android.view.View view) {
        typefaceOf(view, regularTypeface);
    }

    public static void styleText(android.view.View view) {
        typefaceOf(view, regularTypeface);
    }

    /**
     * applyTitleStyle and setBoldText both set the bold font.
     */
    public static void applyTitleStyle(android.view.View view) {
        typefaceOf(view, boldTypeface);
    }

    public static void setBoldText(android.view.View view) {
        typefaceOf(view, boldTypeface);
    }

    /** Bold font in the PSTQ button-text colour when configured. */
    public static void applyButtonTextStyle(android.widget.TextView view) {
        if (view == null) {
            return;
        }
        typefaceOf(view, boldTypeface);
        // Without a PSTQ config the text colour is left alone; with one, an unset button text
        // colour defaults to #FFFFFF.
        if (hasCustomTheme(view.getContext())) {
            applyTextColor(view, buttonTextColorKey);
        }
    }

    /** A light card: white, rounded, slightly raised; dark theme uses the offers card colour. */
    public static void applyCardStyle(android.view.View view) {
        if (view == null) {
            return;
        }
        // A new drawable replaces the background, so each call gives this view its own shape with
        // 12 dp corners.
        android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
        shape.setCornerRadius(dpToPx(12));
        shape.setColor(Color.parseColor(isDarkTheme(view.getContext())
                ? getThemeColor(view.getContext(), "_flyy_sp_current_dark_theme_offers_card_bg_color")
                : "#FFFFFF"));
        view.setBackground(shape);
        // The shape gives the view an outline, so the 4 dp elevation casts a shadow that follows
        // the rounded corners.
        view.setElevation(dpToPx(4));
    }

    public static void applyCardElevation(android.view.View view) {
        // A CardView takes its elevation through setCardElevation and other views through plain
        // elevation, both at system display density.
        if (view instanceof androidx.cardview.widget.CardView) {
            ((androidx.cardview.widget.CardView) view).setCardElevation(dpToPx(4));
        } else if (view != null) {
            view.setElevation(dpToPx(4));
        }
    }

    /** The platform's touch ripple as foreground, so the click shows. */
    public static void applyRipple(android.view.View view) {
        if (view == null) {
            return;
        }
        // resolveAttribute with resolveRefs true leaves the drawable's resource id in value; when
        // the theme lacks the attribute no foreground is set.
        android.util.TypedValue value = new android.util.TypedValue();
        if (view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            view.setForeground(view.getContext().getDrawable(value.resourceId));
        }
        // Made clickable even without a ripple, so the view takes touches and its pressed state
        // changes.
        view.setClickable(true);
    }

    /**
     * Uses the system resources' density, the same for every context: 8 dp at density 2.75 is 22
     * px.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Uses the context's own display metrics, which may differ from the system ones, and the
     * system ones for a null context: 20 dp at density 2.5 is 50 px.
     */
    public static int dpToPx(Context context, float dp) {
        android.util.DisplayMetrics metrics = context != null
                ? context.getResources().getDisplayMetrics()
                : android.content.res.Resources.getSystem().getDisplayMetrics();
        return Math.round(dp * metrics.density);
    }

    /**
     * The steps of a check-in strip, one FlyyStepBean per milestone of the offer, labelled
     * "Day <value>". Days before the streak are completed, the day at the streak is the current one
     * and later days are still to do; a day with a reward carries the small icon. For example, a
     * streak of 2 over 5 days gives completed, completed, current, undo, undo. No milestones give
     * no steps.
     */
    public static java.util.ArrayList buildCheckInSteps(Context context, velnenix.com.flyy.model.FlyyOffers offers, android.graphics.drawable.Drawable icon) {
        // offers must not be null; the raw list holds FlyyStepBean items in milestone order.
        java.util.ArrayList steps = new java.util.ArrayList();
        java.util.List<velnenix.com.flyy.model.FlyyOfferMilestones> milestones = offers.getMilestones();
        // No milestone list at all gives an empty list, never null.
        if (milestones == null) {
            return steps;
        }
        int streak = offers.getStreak();
        for (int i = 0; i < milestones.size(); i++) {
            velnenix.com.flyy.model.FlyyOfferMilestones milestone = milestones.get(i);
            // A streak of 0 makes the first day current; a streak equal to or above the number of
            // milestones marks every day completed and none current.
            int state = i < streak ? FlyyStepBean.STEP_COMPLETED
                    : i == streak ? FlyyStepBean.STEP_CURRENT : FlyyStepBean.STEP_UNDO;
            // The label uses the milestone's value, not its position: a milestone with value 7 at
            // index 0 reads Day 7.
            steps.add(new FlyyStepBean("Day " + milestone.getValue(), state, milestone.isHasReward() ? icon : null));
        }
        return steps;
    }

    // ---- Activity, window and insets ----

    /** The status-bar colour the host stored (flyy_set_theme_colors / dark colours), or the theme colour. */
    public static String getStatusBarColor(Context context) {
        // Checked like the theme colours, so an unset or unreadable value gives the theme colour.
        String color = context == null ? null : getString(context, "_flyy_sp_statusbar_theme_color");
        return isColor(color) ? color : getThemeColor(context);
    }

    /** Colours the window's status bar with the stored status-bar colour. */
    public static void setupWindow(android.view.Window window) {
        if (window == null) {
            return;
        }
        // setStatusBarColor takes effect only while the window draws the system bar backgrounds,
        // hence this flag first.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(getStatusBarColor(window.getContext())));
    }

    public static void setupWindowFlags(android.view.Window window) {
        setupWindow(window);
    }

    /** Called after super.onCreate, before setContentView: the SDK screens' status-bar colour. */
    public static void setupActivity(android.app.Activity activity) {
        if (activity != null) {
            setupWindow(activity.getWindow());
        }
    }

    /**
     * setup, applyAppTheme, applyTheme(Activity) and setupStatusBar(Activity) all colour only the
     * status bar, through setupActivity.
     */
    public static void setup(android.app.Activity activity) {
        setupActivity(activity);
    }

    public static void applyAppTheme(android.app.Activity activity) {
        setupActivity(activity);
    }

    public static void applyTheme(android.app.Activity activity) {
        setupActivity(activity);
    }

    /**
     * Unlike this Activity overload, setupStatusBar(View) below sets a root view's dark background
     * and leaves the status bar alone.
     */
    public static void setupStatusBar(android.app.Activity activity) {
        setupActivity(activity);
    }

    /** The screen background of a root view: the dark-theme main colour in dark mode. */
    public static void setupStatusBar(android.view.View view) {
        applyRootStyle(view);
    }

    /** The dark-theme main background on a root view; light theme keeps the layout's own. */
    public static void applyRootStyle(android.view.View view) {
        // Light mode leaves the view untouched; in dark mode an unset main colour defaults to
        // #121212.
        if (view != null && isDarkTheme(view.getContext())) {
            applyBackgroundColor(view, "_flyy_sp_current_dark_theme_main_bg_color");
        }
    }

    public static void setupRootView(android.view.View view) {
        applyRootStyle(view);
    }

    public static void applyContainerStyle(android.view.View view) {
        applyRootStyle(view);
    }

    /** A toolbar in the theme colour. */
    public static void setupToolbar(android.view.View view) {
        // The theme colour as background, with no dark-mode variant.
        applyDefaultTheme(view);
    }

    private static void padForInsets(android.view.View view, boolean top, boolean bottom) {
        if (view == null) {
            return;
        }
        // The padding is captured once here, so every later insets pass adds the insets to the
        // original padding instead of an already padded value: a top padding of 16 px with a 63 px
        // status bar stays 79 px however often insets arrive.
        final int left = view.getPaddingLeft();
        final int startTop = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int startBottom = view.getPaddingBottom();
        // ViewCompat keeps one insets listener per view, so a second call on the same view
        // replaces the first listener and captures the padding as it is then, which already
        // includes the insets if they were applied before.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            androidx.core.graphics.Insets bars =
                    insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
            v.setPadding(left, startTop + (top ? bars.top : 0), right, startBottom + (bottom ? bars.bottom : 0));
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
        // Asks for a fresh insets pass, so the padding applies even when the view was already
        // attached and insets were dispatched before the listener existed.
        androidx.core.view.ViewCompat.requestApplyInsets(view);
    }

    /** Keeps the view's content above the navigation bar. */
    public static void setNavBarPadding(android.view.View view) {
        padForInsets(view, false, true);
    }

    public static void applyNavBarPadding(android.view.View view) {
        padForInsets(view, false, true);
    }

    /** Keeps the view's content below the status bar. */
    public static void setStatusBarPadding(android.view.View view) {
        padForInsets(view, true, false);
    }

    public static void applyTopInset(android.view.View view) {
        padForInsets(view, true, false);
    }

    public static void applyRootInsets(android.view.View view) {
        padForInsets(view, true, true);
    }

    /** Adds a top margin of the given dp. */
    public static void applyTopMargin(android.view.View view, int dp) {
        // The margin is added to the current one, so two calls add it twice: 8 dp at system
        // density 3 adds 24 px each time; views whose layout params have no margins are left
        // alone.
        if (view != null && view.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
            ((android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin += dpToPx(dp);
            view.requestLayout();
        }
    }

    /** The slide used when an SDK screen closes. */
    public static void applyBackTransition(android.app.Activity activity) {
        if (activity != null) {
            // The transition applies to the activity change started or finished just before, so
            // this belongs right after finish() or startActivity.
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    public static void hideKeyboard(android.app.Activity activity) {
        if (activity == null) {
            return;
        }
        // Without a focused view the decor view supplies the window token that
        // hideSoftInputFromWindow needs.
        android.view.View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Closes the screen (a finishing activity stays as is). */
    public static void closeScreen(Context context) {
        // An application or service context is left alone.
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).finish();
        }
    }

    /**
     * Back to the host app's main screen: its launch activity, brought to the front over the SDK
     * screens, which are cleared.
     */
    public static void goToHome(Context context) {
        if (context == null) {
            return;
        }
        // getLaunchIntentForPackage returns null when the app has no launcher activity; then
        // nothing starts and only the current screen closes.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // CLEAR_TOP finishes the activities above the launch activity when it is already in
            // the task, and SINGLE_TOP hands the intent to that existing instance instead of
            // creating another.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (!(context instanceof android.app.Activity)) {
                // Starting an activity from a non-activity context needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        // The current screen is finished after the start, whether or not a launch intent was
        // found.
        closeScreen(context);
    }

    /** Hides a view (the back button of the polls screen resets its content view). */
    public static void resetView(android.view.View view) {
        if (view != null) {
            // GONE also frees the view's layout space; nothing here shows it again.
            view.setVisibility(android.view.View.GONE);
        }
    }

    /** Releases what the SDK holds for a screen that is going away: its progress dialog. */
    public static void onActivityDestroyed(Context context) {
        // The loading dialog is dismissed even if a different screen showed it, since only one is
        // tracked.
        hideProgressDialog(context);
    }

    // ---- Progress dialog and messages ----

    /** A horizontal row with a spinner and a message, the content of the loading dialogs. */
    public static android.widget.LinearLayout createLoadingLayout(Context context, String message) {
        // Built in code with no layout resource; the white background and black text are fixed and
        // ignore dark mode.
        android.widget.LinearLayout layout = new android.widget.LinearLayout(context);
        layout.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        layout.setGravity(android.view.Gravity.CENTER_VERTICAL);
        // Density comes from the given context, so 20 dp at density 3 is 60 px of padding.
        int pad = dpToPx(context, 20);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(Color.WHITE);
        android.widget.ProgressBar bar = new android.widget.ProgressBar(context);
        bar.setIndeterminate(true);
        layout.addView(bar);
        android.widget.TextView text = new android.widget.TextView(context);
        text.setText(message);
        text.setTextColor(Color.BLACK);
        text.setPadding(pad, 0, 0, 0);
        if (regularTypeface != null) {
            text.setTypeface(regularTypeface);
        }
        layout.addView(text);
        return layout;
    }

    /**
     * Shows a non-cancelable loading dialog with the message, replacing any loading dialog still
     * shown. Nothing happens for a context that is not a live activity.
     */
    public static void showProgressDialog(Context context, String message) {
        // The old dialog is dismissed before any check, so even a call with a non-activity context
        // closes it.
        hideProgress();
        if (!(context instanceof android.app.Activity)) {
            return;
        }
        android.app.Activity activity = (android.app.Activity) context;
        // Showing a dialog for a finishing or destroyed activity fails for lack of a valid window,
        // so nothing is shown then.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(createLoadingLayout(activity, message));
        // Not cancelable, so back presses and outside taps leave it up until hideProgress runs.
        dialog.setCancelable(false);
        // The owner lets showLoading check later whether the screen is still alive.
        dialog.setOwnerActivity(activity);
        // Stored before show(), so the reference is already in place for the next hideProgress.
        loadingDialog = dialog;
        dialog.show();
    }

    public static void showProgress(Context context, String message) {
        showProgressDialog(context, message);
    }

    public static void showLoader(Context context, String message) {
        showProgressDialog(context, message);
    }

    public static void showLoadingMessage(Context context, String message) {
        showProgressDialog(context, message);
    }

    public static void showLoadingDialog(Context context, String message) {
        showProgressDialog(context, message);
    }

    /** Shows the last loading dialog again, if there is one and its screen is still alive. */
    public static void showLoading() {
        // A dialog is reshown only while still referenced; hideProgress clears the reference, so
        // after it this does nothing.
        Dialog dialog = loadingDialog;
        if (dialog != null && !dialog.isShowing()) {
            android.app.Activity owner = dialog.getOwnerActivity();
            // A null owner is allowed; a finishing or destroyed owner is not, since showing for it
            // would fail.
            if (owner == null || (!owner.isFinishing() && !owner.isDestroyed())) {
                dialog.show();
            }
        }
    }

    /** Dismisses the loading dialog, whichever screen showed it. */
    public static void hideProgress() {
        Dialog dialog = loadingDialog;
        // The field is cleared before dismissing, so code run from the dialog's dismiss callbacks
        // already sees no loading dialog.
        loadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // Its window was already gone with its activity.
            }
        }
    }

    public static void hideLoader() {
        // hideLoader and the context overloads below all dismiss the tracked dialog and ignore any
        // context passed, whichever screen showed it.
        hideProgress();
    }

    public static void hideProgress(Context context) {
        hideProgress();
    }

    public static void hideProgressDialog(Context context) {
        hideProgress();
    }

    public static void dismissProgressDialog(Context context) {
        hideProgress();
    }

    public static void dismissProgress(Context context) {
        hideProgress();
    }

    public static void dismissLoading(Context context) {
        hideProgress();
    }

    /** A short message to the user (a toast). */
    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    /** True when the gift-card screen was opened to file a redemption request ("flyy_redemption_request" extra). */
    public static boolean isRedemptionRequestFlow(android.app.Activity activity) {
        // False for a null activity or intent, or when the extra is missing.
        return activity != null && activity.getIntent() != null
                && activity.getIntent().getBooleanExtra("flyy_redemption_request", false);
    }

    /** A filed redemption request ends the gift-card screen and returns to the screen that opened it. */
    public static void handleRedemptionRequest(android.app.Activity activity) {
        // The activity must not be null; RESULT_OK reaches the screen that started this one for a
        // result.
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }

    // ---- Clipboard, sharing, links ----

    /** Copies the text to the clipboard and confirms with the message. */
    public static void copyToClipboard(Context context, String message, String text) {
        // A null context or text copies nothing and shows no toast.
        if (context == null || text == null) {
            return;
        }
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("flyy_copied_text", text));
        }
        // A null or empty message shows Copied.
        showToast(context, message == null || message.isEmpty() ? "Copied" : message);
    }

    /**
     * Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK;
     * ActivityNotFoundException is left to the caller, and several callers catch it to try another
     * target.
     */
    private static void startChecked(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Shares a text with a chooser; a non-empty package (e.g. "com.whatsapp") sends it to that app,
     * or to the chooser when it is not installed.
     */
    public static void shareText(Context context, String packageName, String text) {
        if (context == null) {
            return;
        }
        // A null text is sent as an empty string, so the target always receives the text extra.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text == null ? "" : text);
        // With a package the intent goes straight to that app, with no chooser.
        if (packageName != null && !packageName.isEmpty()) {
            send.setPackage(packageName);
            try {
                startChecked(context, send);
                return;
            } catch (android.content.ActivityNotFoundException e) {
                // That app is not installed or cannot take the share, so the package is dropped
                // and the chooser below gets the same intent.
                send.setPackage(null);
            }
        }
        // The chooser intent itself is what startChecked may mark as a new task.
        startChecked(context, Intent.createChooser(send, "Share via"));
    }

    public static void shareReferral(Context context, String text, String packageName) {
        // Takes the text before the package, the reverse of shareText's order.
        shareText(context, packageName, text);
    }

    /**
     * Shares a text with an image: Glide loads the image at the URL into an ImageShareTarget, which puts it
     * in the shared pictures and sends it with the text; without an image the text alone is shared.
     */
    public static void shareWithImage(final Context context, final String packageName, final String imageUrl, final String text) {
        if (context == null) {
            return;
        }
        // No image URL falls back to a plain text share with the same package handling.
        if (imageUrl == null || imageUrl.isEmpty()) {
            shareText(context, packageName, text);
            return;
        }
        // Off the main thread the call is posted unchanged to the main looper and runs again
        // there.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            main().post(() -> shareWithImage(context, packageName, imageUrl, text));
            return;
        }
        // A finishing or destroyed activity, or a null context, gets no share at all, not even the
        // text.
        if (canLoad(context)) {
            com.bumptech.glide.Glide.with(context).asBitmap().load(imageUrl)
                    .into(new app.garririx.ui.ImageShareTarget(context, packageName, text));
        }
    }

    /** Opens a web address in the browser; nothing for an empty one, a toast when no app can open it. */
    public static void openUrl(Context context, String url) {
        if (context == null || url == null || url.trim().isEmpty()) {
            return;
        }
        // Spaces around the address are trimmed before the scheme check and parsing.
        String address = url.trim();
        if (!address.contains("://")) {
            address = "https://" + address;
        }
        try {
            startChecked(context, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(address)));
        } catch (android.content.ActivityNotFoundException e) {
            // No app takes the address, so the user sees a toast instead of an uncaught exception.
            showToast(context, "No app found to open the link");
        }
    }

    /**
     * Opens a deep link: in this app first (an activity of the host that handles it), else in any
     * app that handles it; nothing for an empty link.
     */
    public static void openDeeplink(Context context, String link) {
        if (context == null || link == null || link.trim().isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link.trim()));
        // Limiting the intent to this app's package lets one of its own activities open the link
        // directly when one matches.
        intent.setPackage(context.getPackageName());
        try {
            startChecked(context, intent);
            return;
        } catch (android.content.ActivityNotFoundException e) {
            // No activity of this app handles it, so the same intent is retried for any app.
            intent.setPackage(null);
        }
        try {
            startChecked(context, intent);
        } catch (android.content.ActivityNotFoundException e) {
            showToast(context, "No app found to open the link");
        }
    }

    /** Opens a deep link; a non-empty sub action goes with it as the extra "flyy_sub_action". */
    public static void openDeeplink(Context context, String link, String subAction) {
        // Without a sub action, or with input the main overload turns away, the plain deep link
        // path is used.
        if (subAction == null || subAction.isEmpty() || context == null || link == null || link.trim().isEmpty()) {
            openDeeplink(context, link);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link.trim()));
        // The sub action reaches only this app's own activities; the fallback below opens the link
        // without it.
        intent.putExtra("flyy_sub_action", subAction);
        intent.setPackage(context.getPackageName());
        try {
            startChecked(context, intent);
        } catch (android.content.ActivityNotFoundException e) {
            // When no activity of this app handles the link, the two-argument overload retries in
            // this app and then in any app, without the extra.
            openDeeplink(context, link);
        }
    }

    public static void openDeepLink(Context context, String link) {
        openDeeplink(context, link);
    }

    public static void handleDeeplink(Context context, String link) {
        openDeeplink(context, link);
    }

    /** Starts the view intent for an action; ActivityNotFoundException goes to the caller. */
    public static void openAction(Context context, String action) {
        // No checks here: a null action makes Uri.parse throw, and a null context fails in
        // startChecked.
        startChecked(context, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(action)));
    }

    public static void performAction(Context context, String action) {
        openAction(context, action);
    }

    /**
     * Opens a voucher's redemption address: "deeplink" opens it as a deep link, anything else in the
     * browser.
     */
    public static void openRedemptionUrl(Context context, String url, String openWith) {
        // A null openWith goes to the browser; matching ignores case, so DeepLink also opens a
        // deep link.
        if ("deeplink".equalsIgnoreCase(openWith)) {
            openDeeplink(context, url);
        } else {
            openUrl(context, url);
        }
    }

    /**
     * Runs the action of a won reward: "deeplink" opens the action as a deep link, "url" in the
     * browser; then the reward dialog closes (its dismiss listener ends the reward screen).
     */
    public static void handleRewardAction(android.app.Activity activity, String actionType, String action, Dialog dialog) {
        // Any other action type runs no action and only closes the dialog.
        if ("deeplink".equalsIgnoreCase(actionType)) {
            openDeeplink(activity, action);
        } else if ("url".equalsIgnoreCase(actionType)) {
            openUrl(activity, action);
        }
        // A null dialog is allowed; then only the action runs.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Checks the user in from the check-in page (v1/checkin with the offer id). On success the button
     * shows the checked-in text and is disabled, and the status line says so too, until the check-in
     * page shows its new streak; the page's content layout stays as it is. A refused or failed call
     * shows the server's message (or a plain one) and changes nothing.
     */
    public static void performCheckin(final android.app.Activity activity, android.widget.LinearLayout layout,
                                      velnenix.com.flyy.model.FlyyOffers checkin, final android.widget.Button button,
                                      final android.widget.TextView status) {
        // checkin must not be null, since its id is what the request sends; on Android Retrofit
        // runs these callbacks on the main thread, so the views can be changed there.
        app.garririx.ui.ApiClient.createRetrofit(activity, null, null, false).create(app.garririx.ui.FlyyApi.class)
                .getCheckin(checkin.getId())
                .enqueue(new retrofit2.Callback<velnenix.com.flyy.model.FlyyCheckInDataGetResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<velnenix.com.flyy.model.FlyyCheckInDataGetResponse> call,
                                           retrofit2.Response<velnenix.com.flyy.model.FlyyCheckInDataGetResponse> response) {
                        // A non-2xx status shows FlyyCheckinActivity.errorMessage for the reply,
                        // with the plain text as fallback, and leaves the button as it is.
                        if (!response.isSuccessful()) {
                            showMessage(activity, velnenix.com.flyy.views.FlyyCheckinActivity.errorMessage(response, "Check-in failed. Please try again."));
                            return;
                        }
                        showMessage(activity, "Checked In");
                        // With the custom-text flag set the text is
                        // RewardsManager.checkedInMessage; otherwise the fixed Checked In.
                        String checkedIn = isCustomTextEnabled(activity) ? app.rewards.sdk.RewardsManager.checkedInMessage : "Checked In";
                        button.setText(checkedIn);
                        button.setEnabled(false);
                        status.setText(checkedIn);
                        // Only the check-in screen reloads its data; any other activity keeps the
                        // disabled button and the new text until it is rebuilt.
                        if (activity instanceof velnenix.com.flyy.views.FlyyCheckinActivity) {
                            ((velnenix.com.flyy.views.FlyyCheckinActivity) activity).loadCheckin();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<velnenix.com.flyy.model.FlyyCheckInDataGetResponse> call, Throwable t) {
                        showMessage(activity, "Check-in failed. Please try again.");
                    }
                });
    }

    /**
     * Starts buying a gift card: the recipient dialog of the gift-card list
     * (ClickHandler2.showBuyGiftCardDialog), whose order result goes to orderListener and wallet
     * refresh to walletCallback. context must be the SDK screen that shows the card.
     */
    public static void startRedemption(Context context, velnenix.com.flyy.model.FlyyGiftCardData giftCard,
                                       app.garririx.ui.GiftCardOrderListener orderListener,
                                       app.garririx.ui.ApiCallback walletCallback) {
        // context is cast to FlyyBaseActivity, so any other context throws ClassCastException.
        app.holder.ClickHandler2.showBuyGiftCardDialog((velnenix.com.flyy.views.FlyyBaseActivity) context, giftCard, orderListener, walletCallback);
    }

    /**
     * Shows the SDK pop-up screen (FlyyDialogActivity, as showNotificationPopup) with a message for
     * a notification id (-1: none). Nothing without an activity.
     */
    public static void showPopup(Context context, int notificationId, String message) {
        // Only the id and message are passed; title, image, deep link and campaign are null, so
        // the pop-up gets campaign 0.
        if (context instanceof android.app.Activity) {
            showNotificationPopup((android.app.Activity) context, notificationId, null, message, null, null, null);
        }
    }

    // ---- Formatting ----

    /** HTML text as styled text ("" for null). */
    public static android.text.SpannedString fromHtml(String html) {
        // Null gives an empty SpannedString instead of throwing.
        if (html == null) {
            return new android.text.SpannedString("");
        }
        // Copying into a SpannedString gives an immutable styled text; legacy mode separates block
        // elements with blank lines.
        return new android.text.SpannedString(android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * formatHtml, formatText, formatDetails, cleanText and getDisplayText all return fromHtml's
     * text.
     */
    public static CharSequence formatHtml(String html) {
        return fromHtml(html);
    }

    public static CharSequence formatText(String html) {
        return fromHtml(html);
    }

    public static CharSequence formatDetails(String html) {
        return fromHtml(html);
    }

    public static CharSequence cleanText(String html) {
        return fromHtml(html);
    }

    public static CharSequence getDisplayText(String html) {
        return fromHtml(html);
    }

    /**
     * Numbers pass through as double; null counts as 0; text is trimmed and its commas removed
     * first, so the text 12,500 reads as 12500.
     */
    private static double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(value.toString().trim().replace(",", ""));
        } catch (NumberFormatException e) {
            // Unreadable text gives NaN, which the formatters take as the sign to show the value
            // unchanged.
            return Double.NaN;
        }
    }

    /** An amount with thousands separators, and up to two decimals when it has any: 12500 → "12,500". */
    public static String formatAmount(Object value) {
        double amount = number(value);
        if (Double.isNaN(amount)) {
            // Text that is not a number, such as N/A, is shown as given.
            return String.valueOf(value);
        }
        // English symbols keep comma grouping and a dot whatever the device locale; the pattern
        // shows at most two decimals and drops trailing zeros: 1250.5 gives 1,250.5, 3.456 gives
        // 3.46 and 2.0 gives 2.
        java.text.DecimalFormat format = new java.text.DecimalFormat("#,##0.##",
                java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ENGLISH));
        return format.format(amount);
    }

    /** An amount of a reward type: "₹1,250" for cash, "1,250 Coins" style (the type's label) otherwise. */
    public static String formatAmount(Object value, String rewardType) {
        String amount = formatAmount(value);
        if (rewardType == null || rewardType.isEmpty()) {
            return amount;
        }
        // These types take a rupee prefix and no label: 1250 of type cash gives ₹1,250.
        if (rewardType.equalsIgnoreCase("cash") || rewardType.equalsIgnoreCase("inr")
                || rewardType.equalsIgnoreCase("rupees")) {
            return "₹" + amount;
        }
        // Other types follow the amount as a label: 50 of type reward_points gives 50 Reward
        // points.
        return amount + " " + capitalize(rewardType);
    }

    private static String capitalize(String text) {
        // Underscores become spaces and only the first character is upper-cased; the rest keeps
        // its case.
        String t = text.replace('_', ' ').trim();
        return t.isEmpty() ? t : Character.toUpperCase(t.charAt(0)) + t.substring(1);
    }

    /**
     * formatBalance, formatCurrency, formatRewardValue(Object, String) and getOfferValueText all
     * give the same text as formatAmount(value, rewardType).
     */
    public static String formatBalance(Object value, String rewardType) {
        return formatAmount(value, rewardType);
    }

    public static String formatCurrency(Object value, String rewardType) {
        return formatAmount(value, rewardType);
    }

    public static String formatRewardValue(Object value, String rewardType) {
        return formatAmount(value, rewardType);
    }

    public static String getOfferValueText(Object value, String rewardType) {
        return formatAmount(value, rewardType);
    }

    /**
     * formatNumber and formatReward give the bare amount with no type.
     */
    public static String formatNumber(Object value) {
        return formatAmount(value);
    }

    public static String formatReward(Object value) {
        return formatAmount(value);
    }

    /**
     * An amount with the reward type, whose icon (when a URL is given) is loaded into the image view:
     * then the amount alone is the text; without an icon the text names the type.
     */
    public static String formatRewardValue(Context context, Object value, String rewardType, String iconUrl,
                                           android.widget.ImageView icon) {
        // The icon stands for the type, so the text is the amount alone; a null view gives the
        // text with the type label and no icon.
        if (iconUrl != null && !iconUrl.isEmpty() && icon != null) {
            icon.setVisibility(android.view.View.VISIBLE);
            loadImage(context, iconUrl, icon);
            return formatAmount(value);
        }
        // Without an icon URL the view is hidden, so an earlier icon does not stay visible in a
        // reused row.
        if (icon != null) {
            icon.setVisibility(android.view.View.GONE);
        }
        return formatAmount(value, rewardType);
    }

    public static String formatPrize(Context context, Object value, String rewardType, String iconUrl,
                                     android.widget.ImageView icon) {
        return formatRewardValue(context, value, rewardType, iconUrl, icon);
    }

    /** A payment mode for the terms line: "upi" → "UPI", others capitalized, the fallback when empty. */
    public static String formatMode(String mode, String fallback) {
        if (mode == null || mode.trim().isEmpty()) {
            return fallback;
        }
        // Matching ignores case, so upi in any case gives UPI.
        if (mode.equalsIgnoreCase("upi")) {
            return "UPI";
        }
        // Lower-cased before capitalizing: NEFT gives Neft and bank_transfer gives Bank transfer.
        return capitalize(mode.toLowerCase(java.util.Locale.ENGLISH));
    }

    /**
     * A fresh ServerDateFormat per call, so no state is shared with the static dateFormat; null or
     * empty text gives null.
     */
    private static java.util.Date parseServerDate(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        return new ServerDateFormat().parse(text, new java.text.ParsePosition(0));
    }

    /** A server date-time as "12 Mar 2024"; the text itself when it can't be read. */
    public static String formatDate(String text) {
        // The date is written in the device's default time zone; text no server pattern reads
        // comes back unchanged, and null gives an empty string.
        java.util.Date date = parseServerDate(text);
        return date == null ? (text == null ? "" : text)
                : new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(date);
    }

    /** A date in a given style: 0 = "12 Mar 2024, 06:30 PM", 1 = "12 Mar 2024", 2 = "06:30 PM". */
    public static String formatDate(int style, String text) {
        java.util.Date date = parseServerDate(text);
        if (date == null) {
            return text == null ? "" : text;
        }
        // Any style other than 1 or 2 gives the full date and time.
        String pattern = style == 1 ? "dd MMM yyyy" : style == 2 ? "hh:mm a" : "dd MMM yyyy, hh:mm a";
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.ENGLISH).format(date);
    }

    /** "12 Mar - 19 Mar 2024". */
    public static String formatDateRange(String start, String end) {
        // Unreadable input on either side formats both ends separately, each falling back to its
        // own text.
        java.util.Date from = parseServerDate(start);
        java.util.Date to = parseServerDate(end);
        if (from == null || to == null) {
            return formatDate(start) + " - " + formatDate(end);
        }
        // Only the end shows the year, so a range that crosses a year boundary shows the end's
        // year alone.
        return new java.text.SimpleDateFormat("dd MMM", java.util.Locale.ENGLISH).format(from) + " - "
                + new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(to);
    }

    /** When a reward can be scratched: "Available on 12 Mar 2024, 06:30 PM". */
    public static String formatAvailableDate(String text) {
        // Unreadable text is appended as given after Available on.
        return "Available on " + formatDate(0, text);
    }

    /** Remaining time as "dd:hh:mm:ss" when a day or more is left, else "hh:mm:ss". */
    public static String formatRemainingTime(long millis) {
        // Whole seconds only, truncated: 999 ms shows 00:00:00, and a negative time becomes 0 as
        // well.
        long seconds = Math.max(0, millis / 1000);
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        // 93784000 ms is 93784 s: 1 day with 7384 s left, which is 2 h, 3 min and 4 s, so the
        // result is 01:02:03:04.
        if (days > 0) {
            return String.format(java.util.Locale.ENGLISH, "%02d:%02d:%02d:%02d", days, hours, minutes, secs);
        }
        return String.format(java.util.Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, secs);
    }

    /** Remaining time in words: "2d 03h 04m 05s", or "03h 04m 05s" under a day. */
    public static String formatCountdown(long millis) {
        // The same truncation and clamping as formatRemainingTime.
        long seconds = Math.max(0, millis / 1000);
        long days = seconds / 86400;
        String rest = String.format(java.util.Locale.ENGLISH, "%02dh %02dm %02ds",
                seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        // 93784000 ms gives 1d 02h 03m 04s; the day count is not padded.
        return days > 0 ? days + "d " + rest : rest;
    }

    /**
     * A countdown of seconds in the screen's format: "%s" or "{time}" in it takes the time
     * ("hh:mm:ss", with days when a day or more is left); any other format text goes before it.
     */
    public static String formatCountdown(Context context, int seconds, String format) {
        // seconds * 1000L widens to long before multiplying, so large second counts do not
        // overflow int.
        String time = formatRemainingTime(seconds * 1000L);
        if (format == null || format.isEmpty()) {
            return time;
        }
        // The time goes through String.format: Ends in %s with 3725 seconds gives Ends in
        // 01:02:05.
        if (format.contains("%s")) {
            return String.format(java.util.Locale.ENGLISH, format, time);
        }
        // {time} is replaced as plain text, so the rest of the format needs no escaping.
        if (format.contains("{time}")) {
            return format.replace("{time}", time);
        }
        // A format with no placeholder gets the time after a space.
        return format + " " + time;
    }

    /**
     * The words form, same as formatCountdown(long).
     */
    public static String formatTime(long millis) {
        return formatCountdown(millis);
    }

    // ---- Images (Glide; its loads are asynchronous and tied to the screen's lifecycle) ----

    private static android.os.Handler mainHandler;

    /** The main-thread handler, made on first use (so loading this class needs no looper). */
    private static synchronized android.os.Handler main() {
        // synchronized makes concurrent first calls create a single handler; later calls get the
        // same instance.
        if (mainHandler == null) {
            mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** True when a load may start for this context: not a screen that is finishing or gone. */
    private static boolean canLoad(Context context) {
        // Glide refuses to start a load for a destroyed activity, so finishing and destroyed
        // screens are turned away here.
        if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Any non-activity context, such as the application, may load; only null is refused.
        return context != null;
    }

    /**
     * Loads the image at the URL into the view with Glide, without blocking; nothing for an empty
     * URL or a screen that is going away. Safe to call off the main thread.
     */
    public static void loadImage(Context context, final String url, final android.widget.ImageView view) {
        // An empty or blank URL leaves the view's current image as it is.
        if (view == null || url == null || url.trim().isEmpty()) {
            return;
        }
        // Without a context the view's own context is used, so the load is tied to the view's
        // screen.
        final Context owner = context != null ? context : view.getContext();
        // Off the main thread the call is posted to the main looper with the resolved context and
        // runs again there.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            main().post(() -> loadImage(owner, url, view));
            return;
        }
        if (!canLoad(owner)) {
            return;
        }
        // Glide.with ties the request to the owner's lifecycle, and a later load into the same
        // view replaces this one.
        com.bumptech.glide.Glide.with(owner).load(url.trim()).into(view);
    }

    /**
     * loadImageUrl, loadBannerImage and loadLogo all load the same way as loadImage.
     */
    public static void loadImageUrl(Context context, String url, android.widget.ImageView view) {
        loadImage(context, url, view);
    }

    public static void loadBannerImage(Context context, String url, android.widget.ImageView view) {
        loadImage(context, url, view);
    }

    public static void loadLogo(Context context, String url, android.widget.ImageView view) {
        loadImage(context, url, view);
    }

    /** Sets a drawable resource on the view (cancelling a pending URL load). */
    public static void loadImageResource(Context context, int resId, android.widget.ImageView view) {
        if (view != null) {
            // A pending URL load is cancelled first, so it cannot overwrite the resource image
            // when it completes; for a screen that is going away the clear is skipped and only the
            // resource is set.
            if (canLoad(context)) {
                com.bumptech.glide.Glide.with(context).clear(view);
            }
            view.setImageResource(resId);
        }
    }

    public static void loadDrawable(Context context, int resId, android.widget.ImageView view) {
        // Same as loadImageResource.
        loadImageResource(context, resId, view);
    }

    /** The app's own icon, used where a reward has no image. */
    public static void loadDefaultImage(Context context, android.widget.ImageView view) {
        if (view != null && context != null) {
            if (canLoad(context)) {
                com.bumptech.glide.Glide.with(context).clear(view);
            }
            // Both context and view must be non-null; the image is the host application's icon
            // from its ApplicationInfo.
            view.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
        }
    }

    // ---- User and session values ----

    /** The user name: the one stored by saveUserName, else the one in the stored app info. */
    public static String getUserName(Context context) {
        // A stored non-empty name wins, then the name in the stored app info, and an empty string
        // when neither exists.
        String name = getString(context, "_flyy_user_name");
        if (name == null || name.isEmpty()) {
            FlyyAppInfoData info = context == null ? null : getAppInfoData(context);
            name = info == null ? null : info.getUserName();
        }
        return name == null ? "" : name;
    }

    public static void saveUserName(Context context, String name) {
        if (context != null) {
            // A null name removes the key, as SharedPreferences treats putString with null;
            // apply() updates memory at once and writes to disk in the background.
            prefs(context).edit().putString("_flyy_user_name", name).apply();
        }
    }

    /**
     * Records that the SDK session was refreshed now (app info fetched): the time, and the session
     * id when one is given (a null one keeps the stored id).
     */
    public static void updateSession(Context context, String sessionId) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs(context).edit();
        editor.putLong("_flyy_session_updated_at", System.currentTimeMillis());
        // A null id keeps the stored one, while the time is always refreshed.
        if (sessionId != null) {
            editor.putString("_flyy_session_id", sessionId);
        }
        editor.apply();
    }

    public static String getDeviceId(Context context) {
        // An empty string, not null, when no id is stored.
        String id = getString(context, "_flyy_device_id");
        return id == null ? "" : id;
    }

    /** The wallet data last stored as JSON under "_flyy_sp_wallet_data"; null if none. */
    public static velnenix.com.flyy.model.FlyyWalletModel getWalletModel(Context context) {
        // Stored text that Gson cannot read gives null, the same as no value.
        String json = getString(context, "_flyy_sp_wallet_data");
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, velnenix.com.flyy.model.FlyyWalletModel.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** True when the server's app info turned the wallet screen on ("_flyy_sp_show_wallet"). */
    public static boolean isWalletEnabled(Context context) {
        // False for a null context or while the flag has never been stored.
        return context != null && prefs(context).getBoolean("_flyy_sp_show_wallet", false);
    }

    /** [currency label, currency icon URL] of the rewards currency; "" for what is not stored. */
    public static String[] getCurrencyInfo(Context context) {
        // Neither entry is ever null; a missing label or icon URL is an empty string.
        String label = getString(context, "_flyy_sp_currency_label");
        String icon = getString(context, "_flyy_sp_currency_icon_url");
        return new String[]{label == null ? "" : label, icon == null ? "" : icon};
    }

    public static String getCurrency(Context context) {
        return getCurrencyInfo(context)[0];
    }

    /** The currency's symbol alone ("₹" for rupees), or its label. */
    public static String getOnlySymbol(Context context) {
        // inr, rupees and cash in any case give ₹; any other label, such as Coins, is returned as
        // stored.
        String label = getCurrency(context);
        return label.equalsIgnoreCase("inr") || label.equalsIgnoreCase("rupees") || label.equalsIgnoreCase("cash")
                ? "₹" : label;
    }

    /** True when the host gave its own texts for check-in (flyy navigate_to_home config). */
    public static boolean isCustomTextEnabled(Context context) {
        // This reads navigateToHomeKey; performCheckin uses it to choose
        // RewardsManager.checkedInMessage over the fixed text.
        return context != null && prefs(context).getBoolean(navigateToHomeKey, false);
    }

    /**
     * The stamps campaign the requests are for: the live campaign id stored as "sp_live_campaign_id"
     * when the stamps screen loaded (0 when none). The stamps calls send it as their campaign_id.
     */
    public static int getRequestHeaders(Context context) {
        // Returns an int, not headers: the stored campaign id, or 0 for a null context or an unset
        // value.
        return context == null ? 0 : prefs(context).getInt("sp_live_campaign_id", 0);
    }

    // ---- Quiz answers, share-option tiles, dates ----

    public static final String quizAnswersKey = "_flyy_sp_quiz_answers";

    /**
     * Keeps the answers of the quiz just played (JSON under "_flyy_sp_quiz_answers"), so the upload
     * queued after it can send them even if the screen is gone.
     */
    public static void saveQuizAnswers(Context context, velnenix.com.flyy.model.quiz.FlyyAnswerData answers) {
        if (context == null || answers == null) {
            return;
        }
        // Each call overwrites the previous answers; apply() updates memory at once, so
        // getSavedQuizAnswers sees them in this process immediately.
        prefs(context).edit().putString(quizAnswersKey, new Gson().toJson(answers)).apply();
    }

    /** The answers saveQuizAnswers kept, or null. */
    public static velnenix.com.flyy.model.quiz.FlyyAnswerData getSavedQuizAnswers(Context context) {
        // Stored text that Gson cannot read gives null.
        String json = getString(context, quizAnswersKey);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, velnenix.com.flyy.model.quiz.FlyyAnswerData.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A rounded tile in a colour (a literal "#RRGGBB" or a pref key): filled, or only outlined when
     * outline is true.
     */
    public static void applyShapeColor(android.view.View view, String keyOrColor, boolean outline) {
        if (view == null) {
            return;
        }
        // Resolved like the other colour helpers, so an unset key gives its default colour.
        int color = colorOf(view, keyOrColor);
        android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
        shape.setCornerRadius(dpToPx(8));
        // The outline is 1 dp with a transparent fill and the filled tile has no border; either
        // way the previous background is replaced.
        if (outline) {
            shape.setColor(Color.TRANSPARENT);
            shape.setStroke(dpToPx(1), color);
        } else {
            shape.setColor(color);
        }
        view.setBackground(shape);
    }

    /** The date some days after a server date, as "12 Mar 2024" (e.g. when a referral reward is due). */
    public static String formatDateAfterDays(Integer days, String text) {
        java.util.Date date = parseServerDate(text);
        if (date == null) {
            return text == null ? "" : text;
        }
        // Calendar uses the device's default time zone, the zone the server date was read in.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries past month and year ends, so adding days to a late-December date
        // can land in the next year; a null days adds nothing.
        calendar.add(java.util.Calendar.DAY_OF_YEAR, days == null ? 0 : days);
        return new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(calendar.getTime());
    }

    // ---- Network, web views, pop-ups ----

    /** True when the device has a connection that reaches the internet. */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        // No connectivity service gives false.
        android.net.ConnectivityManager manager =
                (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        android.net.NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // INTERNET only says the network claims internet access; it is not the VALIDATED
        // capability, so a network behind a sign-in page still counts.
        return capabilities != null
                && capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Prepares a web view for the SDK's web screens: JavaScript and DOM storage on, pages fit the
     * width, and links stay inside the view, except non-web links (deep links, mail, phone), which go
     * to the app that handles them (DeepLinkWebViewClient).
     */
    @android.annotation.SuppressLint("SetJavaScriptEnabled")
    public static void setupWebView(final android.app.Activity activity, android.webkit.WebView webView) {
        if (webView == null) {
            return;
        }
        android.webkit.WebSettings settings = webView.getSettings();
        // The SDK's web pages get JavaScript and DOM storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Media may start without a tap, for pages that play sound or video on load.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Web links load in the view; market, intent, geo and other app links go to the app that opens them.
        app.garririx.ui.DeepLinkWebViewClient client = new app.garririx.ui.DeepLinkWebViewClient();
        // The cast requires an AppCompatActivity; any other activity throws ClassCastException.
        client.activity = (androidx.appcompat.app.AppCompatActivity) activity;
        client.webView = webView;
        webView.setWebViewClient(client);
    }

    /**
     * Shows the host's notification in the SDK pop-up screen (FlyyDialogActivity), with the extras
     * it reads; the id goes as text, as the screen reads it. Nothing without an activity.
     */
    public static void showNotificationPopup(android.app.Activity activity, Integer notificationId, String title,
                                             String message, String bigImage, String deeplink, Integer campaignId) {
        if (activity == null) {
            return;
        }
        Context context = activity;
        // Started from the activity itself, so no new-task flag is needed.
        Intent intent = new Intent(context, velnenix.com.flyy.views.FlyyDialogActivity.class);
        // A null id goes as a null string extra; otherwise its decimal text, so 12 is sent as the
        // text 12.
        intent.putExtra("flyy_notification_id", notificationId == null ? null : String.valueOf(notificationId));
        intent.putExtra("flyy_notification_title", title);
        intent.putExtra("flyy_notification_message", message);
        intent.putExtra("flyy_notification_big_image", bigImage);
        intent.putExtra("flyy_notification_deeplink", deeplink);
        // A null campaign id is sent as 0.
        intent.putExtra("flyy_offer_id", campaignId == null ? 0 : campaignId);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.util.Log.w(TAG, "notification pop-up screen is not available", e);
        }
    }

    /**
     * The leaderboard of a played tournament in a dialog: the player's result message on top, then
     * one row per entry ("#rank  name  score  prize"), closed with OK. Nothing for a screen that is
     * going away.
     */
    public static void showLeaderboardDialog(Context context,
                                             java.util.List<velnenix.com.flyy.model.tournament.FlyyLeaderboard> leaderboard,
                                             String message) {
        // A non-activity context or a finishing or destroyed screen gets no dialog, since the
        // dialog needs a live activity window.
        if (!(context instanceof android.app.Activity)) {
            return;
        }
        android.app.Activity activity = (android.app.Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        android.widget.LinearLayout content = new android.widget.LinearLayout(activity);
        content.setOrientation(android.widget.LinearLayout.VERTICAL);
        int pad = dpToPx(activity, 16);
        // No bottom padding, since the dialog's button bar follows.
        content.setPadding(pad, pad, pad, 0);
        // The header appears only for a non-empty message, in the theme colour and the bold font.
        if (message != null && !message.isEmpty()) {
            android.widget.TextView header = new android.widget.TextView(activity);
            header.setText(message);
            header.setTextSize(16);
            header.setTextColor(Color.parseColor(getThemeColor(activity)));
            typefaceOf(header, boldTypeface);
            header.setPadding(0, 0, 0, pad / 2);
            content.addView(header);
        }
        // A null or empty list shows a single placeholder line.
        if (leaderboard == null || leaderboard.isEmpty()) {
            android.widget.TextView empty = new android.widget.TextView(activity);
            empty.setText("No leaderboard yet");
            content.addView(empty);
        } else {
            for (velnenix.com.flyy.model.tournament.FlyyLeaderboard entry : leaderboard) {
                // Null entries are skipped, so a list of only nulls shows neither rows nor the
                // placeholder.
                if (entry == null) {
                    continue;
                }
                android.widget.TextView row = new android.widget.TextView(activity);
                // A prize of 0 or less adds nothing; rank 3, name Player, score 120 and a prize of
                // 50 of type coins give #3   Player   120   50 Coins.
                String prize = entry.getPrize() > 0 ? "   " + formatAmount(entry.getPrize(), entry.getPrizeType()) : "";
                row.setText("#" + entry.getRank() + "   " + (entry.getName() == null ? "" : entry.getName())
                        + "   " + entry.getScore() + prize);
                row.setPadding(0, pad / 4, 0, pad / 4);
                typefaceOf(row, regularTypeface);
                content.addView(row);
            }
        }
        // The ScrollView lets a long leaderboard scroll inside the dialog.
        android.widget.ScrollView scroll = new android.widget.ScrollView(activity);
        scroll.addView(content);
        // The built dialog is shown at once and no reference to it is kept.
        new android.app.AlertDialog.Builder(activity)
                .setTitle("Leaderboard")
                .setView(scroll)
                .setPositiveButton("OK", new app.garririx.ui2.DismissDialogListener())
                .show();
    }

    /**
     * Sets the SDK's three custom fonts and every name the screens read them under: bold for titles
     * and headings, medium for the primary and body texts (as RewardsManager.initialize loads
     * dm_sans_medium into bodyTypeface), regular for the rest. A null font leaves the
     * platform default for its group.
     */
    public static void setCustomFonts(Typeface bold, Typeface medium, Typeface regular) {
        // The fields are static, so the fonts reach views styled after this call; views styled
        // earlier keep their font until styled again.
        boldTypeface = bold;
        mediumTypeface = medium;
        regularTypeface = regular;
        boldFont = bold;
        titleTypeface = bold;
        headerTypeface = bold;
        headingTypeface = bold;
        semiBoldTypeface = bold;
        actionTypeface = bold;
        mediumFont = medium;
        primaryTypeface = medium;
        primaryFont = medium;
        bodyTypeface = medium;
        typeface = regular;
        regularFont = regular;
        fontTypeface = regular;
        lightTypeface = regular;
        subtitleTypeface = regular;
        textTypeface = regular;
        secondaryTypeface = regular;
        secondaryFont = regular;
        loadingTypeface = regular;
    }

    /**
     * The scratch controller of the scratch-card dialog shown now, set when the dialog is built for an
     * unlocked, unscratched offer; its finish() reveals the card at once.
     */
    public static scratch.reveal.ScratchTouchHandler scratchHandler;

    /**
     * Ends a scratch: the card counts as fully scratched (dimAmount 1), the offer is marked scratched,
     * confetti bursts over the dialog, and the scratch is recorded on the server through
     * FlyyUserRewardsWorker (PUT scratch_user_offer/{ref_num}), which retries while offline.
     */
    public static void finishScratch(android.app.Activity activity, velnenix.com.flyy.model.FlyyUserOffer offer,
            nl.dionsegijn.konfetti.KonfettiView konfettiView) {
        // dimAmount becomes 1 even when offer is null, so the card counts as finished either way.
        dimAmount = 1.0;
        if (offer == null) {
            return;
        }
        // The in-memory offer is marked at once, so the list shows it scratched when the dialog's
        // dismiss listener refreshes the adapter.
        offer.setScratched(true);
        // Particles start 50 px above the view's top, across its width plus 50 px on each side,
        // and stream at 300 per second for 2000 ms.
        if (konfettiView != null) {
            konfettiView.build()
                    .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.CYAN)
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addShapes(nl.dionsegijn.konfetti.models.Shape.Square.INSTANCE,
                            nl.dionsegijn.konfetti.models.Shape.Circle.INSTANCE)
                    .addSizes(new nl.dionsegijn.konfetti.models.Size(12, 5f))
                    .setPosition(-50f, konfettiView.getWidth() + 50f, -50f, -50f)
                    .streamFor(300, 2000L);
        }
        String refNum = offer.getRef();
        // A null activity, an uninitialised WorkManager or a missing reference number skips the
        // server update; the local change above still holds.
        WorkManager workManager = activity != null ? getWorkManager(activity) : null;
        if (refNum == null || refNum.isEmpty() || workManager == null) {
            return;
        }
        // The CONNECTED constraint holds the worker until a network is available; each call
        // enqueues a new request, so finishing twice queues the update twice.
        workManager.enqueue(new androidx.work.OneTimeWorkRequest.Builder(velnenix.com.flyy.workers.FlyyUserRewardsWorker.class)
                .setInputData(new androidx.work.Data.Builder().putString("ref_num", refNum).build())
                .setConstraints(new androidx.work.Constraints.Builder()
                        .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).build())
                .build());
    }

    /**
     * Shows the scratch card of one offer of the rewards screens in {@code dialog} (a new one when
     * null): the reward (value and logo, or title), reference number, earned date and message; a
     * locked offer shows its lock and unlock message instead of the scratch surface, and an
     * unlocked, unscratched offer available now can be scratched. When the dialog closes, the list
     * adapter (may be null) is refreshed so a scratched card shows as scratched.
     */
    public static void showOfferDialog(Dialog dialog, final android.app.Activity activity,
            final velnenix.com.flyy.model.FlyyUserOffer offer, java.util.List offers,
            final androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        // Nothing happens for a missing activity or offer or for a screen that is going away,
        // since a dialog needs a live window.
        if (activity == null || offer == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            // A dialog is made on the main thread, where a callback of a reply may not run.
            main().post(() -> showOfferDialog(dialog, activity, offer, offers, adapter));
            return;
        }
        // An earlier scratch dialog still showing is cancelled, which also runs its cancel
        // listener, so only one scratch dialog is up at a time.
        if (scratchDialog != null && scratchDialog != dialog && scratchDialog.isShowing()) {
            scratchDialog.cancel();
        }
        // A dialog passed in is reused; null builds a new one.
        final Dialog shown = dialog != null ? dialog : new Dialog(activity);
        // Set before the views are filled, so other code finds this dialog through scratchDialog.
        scratchDialog = shown;
        // A new card starts unscratched.
        dimAmount = 0.0;
        android.view.View root = android.view.LayoutInflater.from(activity)
                .inflate(velnenix.com.flyy.R.layout.flyy_layout_scratch_dialog, null, false);
        final nl.dionsegijn.konfetti.KonfettiView konfetti = root.findViewById(velnenix.com.flyy.R.id.flyy_konfetti_view);
        android.widget.TextView rewardText = root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_rew_text);
        android.widget.ImageView rewardImage = root.findViewById(velnenix.com.flyy.R.id.flyy_img_view_reward);
        // A null reward type counts as empty and takes the value branch below.
        String type = offer.getRewardType() != null ? offer.getRewardType() : "";
        if (!type.equalsIgnoreCase("stamps") && !type.equalsIgnoreCase("vouchers")) {
            // A value of 0 shows the consolation text and the gift-card image; otherwise, e.g., 50
            // of type coins shows 50 Coins.
            if (offer.getOfferValue() == 0) {
                rewardText.setText("Better luck next time");
                loadDrawable(activity, velnenix.com.flyy.R.drawable.flyy_giftcard, rewardImage);
            } else {
                rewardText.setText(getOfferValueText(offer.getOfferValue(), type));
            }
        } else {
            // Stamps and vouchers show their title, or WON when it is missing.
            rewardText.setText(offer.getRewardTitle() != null ? offer.getRewardTitle() : "WON");
        }
        // A reward logo, when present, replaces the image chosen above, including the gift-card
        // image of a zero value.
        if (offer.getRewardLogo() != null && !offer.getRewardLogo().isEmpty()) {
            loadImage(activity, offer.getRewardLogo(), rewardImage);
        }
        ((android.widget.TextView) root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_ref_number))
                .setText("Ref number: #" + offer.getRef());
        ((android.widget.TextView) root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_won_date))
                .setText("Earned On: " + formatDate(offer.getCreatedAt()));
        ((android.widget.TextView) root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_offer_message))
                .setText(offer.getOfferMessage());
        android.view.View scratchLayout = root.findViewById(velnenix.com.flyy.R.id.flyy_lay_rootView_scratch_card);
        // A locked card shows the dark overlay, the lock and its unlock message, and hides the
        // scratch surface.
        if (offer.isLocked()) {
            root.findViewById(velnenix.com.flyy.R.id.flyy_frame_lay_scratched_dark_bg).setVisibility(android.view.View.VISIBLE);
            root.findViewById(velnenix.com.flyy.R.id.flyy_lay_lock_logo).setVisibility(android.view.View.VISIBLE);
            scratchLayout.setVisibility(android.view.View.GONE);
            ((android.widget.TextView) root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_lock_status_message))
                    .setText(offer.getUnlockMessage());
        } else if (offer.getScratched()) {
            // An already scratched card hides the scratch surface so the reward shows at once.
            scratchLayout.setVisibility(android.view.View.GONE);
        }
        // The voucher is filled before the static view fields below are assigned; showVoucher
        // reads its views from root directly.
        showVoucher(root, activity, offer, offers, adapter, shown);
        // The scratch reward that the rewards worker fetches (message 234) fills the voucher views and
        // shows the scratched card's buttons (OfferScratchHandler).
        voucherLayout = root.findViewById(velnenix.com.flyy.R.id.flyy_layout_voucher);
        cardTitleText = root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_card_title);
        titleText = root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_title);
        codeLayout = root.findViewById(velnenix.com.flyy.R.id.flyy_layout_code);
        codeLabel = root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_code_label);
        codeText = root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_code);
        copyButton = root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_copy);
        expiryLabel = root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_expiry_date_label);
        expiryDateText = root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_expiry_date_value);
        validityText = root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_validity);
        expiresInText = root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_expires_in);
        expiredLayout = root.findViewById(velnenix.com.flyy.R.id.flyy_lay_expired);
        detailsLayout = root.findViewById(velnenix.com.flyy.R.id.flyy_layout_details);
        detailsText = root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_details);
        actionButton = root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_action_button);
        processingLayout = root.findViewById(velnenix.com.flyy.R.id.flyy_lay_lock_status_processing);
        // A new handler on the main looper for each dialog, wired to this offer, the list and this
        // dialog; the field always holds the newest dialog's handler.
        offerMessageHandler = new android.os.Handler(android.os.Looper.getMainLooper(),
                new app.garririx.ui.OfferScratchHandler(offer, (androidx.appcompat.app.AppCompatActivity) activity, offers,
                        adapter, shown, root.findViewById(velnenix.com.flyy.R.id.flyy_layout_button),
                        root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_expiry_date)));
        root.findViewById(velnenix.com.flyy.R.id.flyy_img_view_close_dialog)
                .setOnClickListener(new confetti.ConfettiClickListener(offer, activity, konfetti, activity, 1));
        // A scratched card's buttons: its stamps (CardClickListener 8), its share text and deep link
        // (OfferShareListener 0, 1); cancelling the dialog takes a used card off the list (OfferCancelListener 0).
        stampsButton = root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_btn_1_1);
        shareButton = root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_btn_2_1);
        deeplinkButton = root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_btn_3_1);
        // The extra buttons appear only for a card already scratched; for any other card they keep
        // the layout's visibility.
        if (offer.getScratched() && type.equalsIgnoreCase("stamps")) {
            stampsButton.setVisibility(android.view.View.VISIBLE);
        }
        if (offer.getScratched() && offer.getShareText() != null && !offer.getShareText().isEmpty()) {
            shareButton.setVisibility(android.view.View.VISIBLE);
        }
        // The deep-link button needs both a link and non-empty button text, and uses that text as
        // its label.
        if (offer.getScratched() && offer.getDeeplink() != null && offer.getDeeplinkButtonText() != null
                && !offer.getDeeplinkButtonText().isEmpty()) {
            deeplinkButton.setText(offer.getDeeplinkButtonText());
            deeplinkButton.setVisibility(android.view.View.VISIBLE);
        }
        // Listeners are set on all three buttons whatever their visibility, so a button shown
        // later already works.
        stampsButton.setOnClickListener(new CardClickListener(offer, (androidx.appcompat.app.AppCompatActivity) activity, 8));
        shareButton.setOnClickListener(new OfferShareListener(offer, 0));
        deeplinkButton.setOnClickListener(new OfferShareListener(offer, 1));
        // A cancel, by back press or outside tap, runs this listener before the dismiss listener
        // below.
        shown.setOnCancelListener(new OfferCancelListener(offer, adapter, offers,
                (androidx.appcompat.app.AppCompatActivity) activity, 0));
        // Runs on every close, including after a cancel, so the list redraws with the offer's new
        // state.
        shown.setOnDismissListener(d -> {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
        shown.setContentView(root);
        // getWindow may be null, and sizing is skipped then.
        android.view.Window window = shown.getWindow();
        if (window != null) {
            window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            // The background comes from the flyy_color_tra_black_50 colour resource and fills the
            // full-size window behind the card.
            window.setBackgroundDrawableResource(velnenix.com.flyy.R.color.flyy_color_tra_black_50);
        }
        // Cleared first, so no controller of an earlier dialog stays reachable when this card
        // cannot be scratched.
        scratchHandler = null;
        // Scratching needs an unlocked, unscratched offer whose availability flag is true; a null
        // flag counts as not available.
        if (!offer.isLocked() && !offer.getScratched() && Boolean.TRUE.equals(offer.getAvailableNow())) {
            scratch.reveal.ScratchTouchHandler controller = new scratch.reveal.ScratchTouchHandler(
                    (androidx.appcompat.app.AppCompatActivity) activity);
            controller.threshold = 0.4;
            // 15 dp in pixels, rounded by adding 0.5 before truncating: at density 2.75 that is
            // 41.25 + 0.5 = 41.75, so 41 px.
            controller.brushRadius = (int) (15 * activity.getResources().getDisplayMetrics().density + 0.5F);
            controller.fadeOnFinish = true;
            controller.fadeEnabled = true;
            controller.pathSource = new scratchcard.ScratchCardListener(offer, root, activity, konfetti, 2, false);
            controller.attach(root.findViewById(velnenix.com.flyy.R.id.flyy_scratch_erase_text_view),
                    root.findViewById(velnenix.com.flyy.R.id.flyy_scratch_view_touch_handler));
            scratchHandler = controller;
        }
        // Shown last, once every view, listener and window setting is in place.
        shown.show();
    }

    /**
     * The voucher of a voucher offer in its scratch dialog (the offer's voucher, or the scratch data
     * of a scratched offer): titles, code with its copy button (VoucherClickListener 0, 1 for the
     * scratch data), validity and details, and the redeem button, which opens the voucher
     * (GiftCardClickListener) or the scratch data's redemption URL (VoucherClickListener 2). An
     * expired voucher shows as expired.
     */
    private static void showVoucher(android.view.View root, android.app.Activity activity,
            velnenix.com.flyy.model.FlyyUserOffer offer, java.util.List offers,
            androidx.recyclerview.widget.RecyclerView.Adapter adapter, Dialog dialog) {
        // The offer's own voucher wins; only without one does a scratched offer use its scratch
        // data, and an unscratched offer without a voucher shows none.
        boolean own = offer.getVoucher() != null;
        velnenix.com.flyy.model.FlyyVoucher voucher = own ? offer.getVoucher() : offer.getScratched() ? offer.getScData() : null;
        // Only reward type vouchers shows this section; any other type returns and keeps the
        // layout's defaults.
        if (voucher == null || !"vouchers".equalsIgnoreCase(offer.getRewardType())) {
            return;
        }
        androidx.appcompat.app.AppCompatActivity host = (androidx.appcompat.app.AppCompatActivity) activity;
        root.findViewById(velnenix.com.flyy.R.id.flyy_layout_voucher).setVisibility(android.view.View.VISIBLE);
        ((android.widget.TextView) root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_card_title)).setText(voucher.getCardTitle());
        ((android.widget.TextView) root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_title)).setText(voucher.getTitle());
        ((android.widget.TextView) root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_expiry_date_value)).setText(voucher.getExpiryDate());
        // An expired voucher shows the expired layout and stops here, so its code, copy and redeem
        // button are never filled or wired.
        if (voucher.isExpired()) {
            root.findViewById(velnenix.com.flyy.R.id.flyy_layout_details).setVisibility(android.view.View.GONE);
            root.findViewById(velnenix.com.flyy.R.id.flyy_lay_expired).setVisibility(android.view.View.VISIBLE);
            return;
        }
        ((android.widget.TextView) root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_details)).setText(fromHtml(voucher.getDetails()));
        ((android.widget.TextView) root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_expires_in)).setText(voucher.getExpiresIn());
        ((android.widget.TextView) root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_code)).setText(voucher.getCode());
        android.view.View copy = root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_copy);
        // The tag carries the code to the copy listener.
        copy.setTag(voucher.getCode());
        // Kind 0 for the offer's own voucher, 1 for scratch data.
        copy.setOnClickListener(new VoucherClickListener(host, own ? 0 : 1));
        // A null code hides the code row and its label; an empty code still shows them.
        if (voucher.getCode() == null) {
            root.findViewById(velnenix.com.flyy.R.id.flyy_layout_code).setVisibility(android.view.View.GONE);
            root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_code_label).setVisibility(android.view.View.GONE);
        }
        // The redeem button appears only when the voucher has button text.
        if (voucher.getButtonText() != null) {
            android.widget.TextView action = root.findViewById(velnenix.com.flyy.R.id.flyy_text_view_action_button);
            root.findViewById(velnenix.com.flyy.R.id.flyy_layout_button).setVisibility(android.view.View.VISIBLE);
            action.setText(voucher.getButtonText());
            // The tag carries the voucher to the click listener.
            action.setTag(voucher);
            action.setOnClickListener(own ? new GiftCardClickListener(dialog, host, offer, offers, adapter)
                    : new VoucherClickListener(host, 2));
        }
    }
}
