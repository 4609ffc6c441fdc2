/*
 * Provides the static entry point of a rewards SDK, sharing its state process-wide through public
 * static fields. initialize must run first. It stores the context, partner token, app version and
 * two derived device ids in the default SharedPreferences, creates the notification channel,
 * starts the install-referrer connection on first run, registers a lifecycle tracker and forces an
 * English configuration. The user, token, event, segment and notification calls turn their
 * arguments into WorkManager jobs that wait for a network connection; sendEvent falls back to a
 * direct HTTP call if scheduling throws. Most of these calls return early or skip persistence
 * while appContext or preferences is still null. The remaining helpers open the offers screen,
 * reward dialogs and a loading dialog.
 */
package app.rewards.sdk;

import androidx.work.BackoffPolicy;

import androidx.core.content.res.ResourcesCompat;

import com.fenviria.pharmarack_retailer.pharmarack_retailer.R;

import com.android.installreferrer.api.InstallReferrerClient;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;

import app.dispatch3.CallbackDispatcher;



import remote.ActivityTracker;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.garririx.ui.VoidCallback;

import platform.bridge.ChannelHandler;

import dispatch.EventDispatcher;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;



import channels.NotificationChannelFactory;

import configurators.ChannelConfigurator;

import api.Api;




import session.UserSessionCallback;

import app.referral.FlutterApiManager;
import app.referral.FlutterResultHandler;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyEvent;
import velnenix.com.flyy.model.FlyyRewardWon;
import velnenix.com.flyy.views.FlyyBaseActivity;
import velnenix.com.flyy.views.FlyyOffersActivity;
import velnenix.com.flyy.views.FlyyRewardWonDialogActivity;
import velnenix.com.flyy.views.FlyyRewardWonScratchDialogActivity;
import velnenix.com.flyy.views.scratch.FlyyWinRewardsAndGiftsActivity;
import velnenix.com.flyy.workers.FlyyAddUserToSegmentWorker;
import velnenix.com.flyy.workers.FlyyAppInfoWorker;
import velnenix.com.flyy.workers.FlyyNotificationDataWorker;
import velnenix.com.flyy.workers.FlyySendEventWorker;

/**
 * Declared abstract and holding only static members, so it is not instantiated directly and every
 * caller shares one copy of its state.
 */
public abstract class RewardsManager {
    /**
     * These three texts are public and not final, so the host app can replace the default wording
     * at runtime.
     */
    public static String noTournamentsMessage = "No Tournaments Live For You";
    public static String quizCompletedMessage = "Your Quiz completed";
    public static String checkedInMessage = "Checked In";
    public static boolean isDebugMode;
    public static String apiKey;

    /**
     * Set by initialize. Until then it is null, and sendEvent, requestAppInfo,
     * sendNotificationEvent and setUserId do nothing.
     */
    public static Context appContext;
    /**
     * initialize fills this only when it is null or empty, so a name assigned beforehand is kept
     * and persisted as _flyy_app_package.
     */
    public static String appPackageName;
    public static String userId;
    public static String userToken;
    /**
     * Copied from the token passed to initialize and written to preferences under
     * _flyy_partner_token.
     */
    public static String partnerToken;
    /**
     * Checked only for null in initialize, so an empty string assigned before it stays empty.
     */
    public static String bundlePackageName;
    /**
     * The default SharedPreferences, assigned in initialize. While it is null, setUserId,
     * setUserToken, setUser and setToken keep their value in memory only.
     */
    public static SharedPreferences preferences;
    public static WorkRequest workRequest;
    public static CallbackDispatcher eventQueue;
    public static FlutterResultHandler analyticsCallback;
    public static FlutterApiManager analyticsLogger;
    public static String deepLinkData;
    public static boolean isSdkReady;
    public static VoidCallback apiService;
    public static boolean isTracking;
    public static boolean isRegistered;
    /** Hides the scratch card's "Expiry On" line (set with the other scratch-card display flags). */
    public static boolean sessionStarted;
    public static boolean isInitialized;
    public static String lastEventKey;
    public static String lastSegmentKey;
    public static String lastNotificationKey;
    public static String lastOfferKey;
    public static boolean isRewardShown;
    public static boolean isScratchShown;

    public static EventDispatcher eventDispatcher = null;
    /** The app's listener for scratch rewards that arrive (checked by MultiCallbackHandler's reply); a slot that nothing fills yet. */
    public static Object rewardListener;
    public static UserSessionCallback userSessionCallback = null;
    public static Boolean isSessionStarted;
    public static String sessionToken;
    public static String screenName = "";
    public static String offerTitle = "";
    public static String segmentTitle = "";
    public static Boolean isOffersLoaded = false;
    public static Boolean isRewardsLoaded = false;
    public static Boolean isWalletLoaded = false;

    public static Boolean isOfferDialogShown = false;

    // Events sent by the SDK itself; they are flagged as internal when reported
    public static final String[] internalEventNames = new String[]{
            "set_new_user",
            "set_user",
            "install",
            "app_foreground",
            "app_background",
            "checkin_button_clicked",
            "invite_button_clicked",
            "invite_details_screen_view",
            "offers_screen_open",
            "offers_screen_closed"
    };

    public static String pendingEvent = null;

    // Settings the Flutter plugin hands on to the screens that read them.
    public static String environmentName;
    public static WorkRequest userDataWorkRequest;
    public static boolean installTracked;
    public static Boolean hideExpiresOn;
    public static Boolean hideQuizCoinsSection;
    public static Boolean hideCheckinButton;
    public static boolean hideScDate;
    public static boolean hideScRefNum;
    public static Boolean isKycCompleted;
    public static String kycDeeplink;
    public static Boolean isPremiumUser;
    public static String scHintTextName;
    public static String scHintTextEmail;
    public static String scReceiverName;
    public static String scReceiverEmail;
    public static String referralHistoryInfoMessage;
    public static String referralHistoryMessageLabel;

    /**
     * If FlyyHelper returns no WorkManager, the request is built and then dropped.
     */
    public static void addUserToSegment(String segmentTitle, String segmentKey) {
        // The two keys below are the only input the segment worker receives. The request runs only
        // once the device has a network connection.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("flyy_segment_title", segmentTitle);
        linkedHashMap.put("flyy_segment_key", segmentKey);
        Data inputData = new Data.Builder().putAll(linkedHashMap).build();
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FlyyAddUserToSegmentWorker.class);
        builder.setConstraints(constraints);
        builder.setInputData(inputData);
        WorkRequest request = builder.build();
        // getWorkManager is called once for the check and again to enqueue.
        if (FlyyHelper.getWorkManager(appContext) != null) {
            FlyyHelper.getWorkManager(appContext).enqueue(request);
        }
    }

    /**
     * Schedules the app-info worker with no input data. It is a no-op before initialize because it
     * depends on appContext.
     */
    public static void requestAppInfo() {
        if (appContext != null) {
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FlyyAppInfoWorker.class);
            builder.setConstraints(constraints);
            WorkRequest request = builder.build();
            if (FlyyHelper.getWorkManager(appContext) != null) {
                FlyyHelper.getWorkManager(appContext).enqueue(request);
            }
        }
    }

    /**
     * Same as requestAppInfo, but uses the caller's context, so it also works before initialize
     * has set appContext.
     */
    public static void requestAppInfoFor(Context context) {
        if (context != null) {
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FlyyAppInfoWorker.class);
            builder.setConstraints(constraints);
            WorkRequest request = builder.build();
            if (FlyyHelper.getWorkManager(context) != null) {
                FlyyHelper.getWorkManager(context).enqueue(request);
            }
        }
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times the screen density,
     * truncated by the int cast. For example, 16 dp at density 1.5 gives 24.0, so 24; 17 dp gives
     * 25.5, so 25.
     */
    public static int dpToPx(FlyyWinRewardsAndGiftsActivity activity, float dp) {
        return (int) TypedValue.applyDimension(1, dp,
                activity.getResources().getDisplayMetrics());
    }

    /**
     * Cancels only the dialog currently held in FlyyHelper.loadingDialog, and only while it is
     * showing, so repeated calls are harmless.
     */
    public static void dismissLoadingDialog() {
        Dialog dialog = FlyyHelper.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            FlyyHelper.loadingDialog.cancel();
        }
    }

    /**
     * The whole setup is skipped, silently, unless context is non-null, token is non-empty and env
     * is exactly 0 or 1. A second valid call repeats every step and overwrites the stored values.
     */
    public static void initialize(Context context, int env, String token) {
        if (context != null &&
                token != null &&
                !token.isEmpty() &&
                (env == 0 || env == 1)) {

            SharedPreferences.Editor editor;
            String firstRunKey = FlyyHelper.installedKey;

            SharedPreferences.Editor edit =
                    PreferenceManager.getDefaultSharedPreferences(context).edit();
            // The environment is written in its own edit before anything else, so it is saved even
            // if a later step throws.
            edit.putInt("flyy_current_environment", env);
            edit.apply();

            appContext = context;

            if (appPackageName == null || appPackageName.isEmpty()) {
                appPackageName = context.getPackageName();
            }
            if (bundlePackageName == null) {
                bundlePackageName = context.getPackageName();
            }

            partnerToken = token;
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            preferences = defaultSharedPreferences;
            editor = defaultSharedPreferences.edit();
            editor.putString("_flyy_partner_token", partnerToken);
            editor.putString("_flyy_app_package", appPackageName);

            // If the package lookup fails, the version code stays 0 and the name stays empty, and
            // these defaults are what gets stored.
            long versionCode = 0;
            String versionName = "";
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // From API 28 the long version code also carries the major-version bits; older
                // releases only expose the int versionCode.
                if (Build.VERSION.SDK_INT >= 28) {
                    versionCode = packageInfo.getLongVersionCode();
                } else {
                    versionCode = packageInfo.versionCode;
                }
                versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException unused) {

            }

            editor.putLong("_flyy_app_version_code", versionCode);
            editor.putString("_flyy_app_version_name", versionName);
            // Stores the resource id of the launcher icon, not the image itself.
            editor.putInt("_flyy_app_icon", context.getApplicationInfo().icon);
            editor.apply();

            SharedPreferences appInfoPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            String appInfoKey = FlyyHelper.storageKeyPrefix + "_flyy_app_info_data";

            // The flag defaults to true, so this block runs once per storageKeyPrefix value: it
            // drops the old _flyy_app_info_data entry and then marks the prefixed key false.
            if (appInfoPrefs.getBoolean(appInfoKey, true)) {
                SharedPreferences.Editor editor2 = appInfoPrefs.edit();
                editor2.remove("_flyy_app_info_data");
                editor2.putBoolean(FlyyHelper.storageKeyPrefix + "_flyy_app_info_data", false);
                editor2.apply();
            }

            int appIcon = context.getApplicationInfo().icon;
            // Device ids are UUIDs derived from the lengths of the build fields (plus the Android id)
            String pseudoHardwareHash =
                    "" +
                            (Build.BOARD.length() % 10) +
                            (Build.BRAND.length() % 10) +
                            (Build.DEVICE.length() % 10) +
                            (Build.DISPLAY.length() % 10) +
                            (Build.HOST.length() % 10) +
                            (Build.ID.length() % 10) +
                            (Build.MANUFACTURER.length() % 10) +
                            (Build.MODEL.length() % 10) +
                            (Build.PRODUCT.length() % 10) +
                            (Build.TAGS.length() % 10) +
                            (Build.TYPE.length() % 10) +
                            (Build.USER.length() % 10);

            String androidId = appContext == null
                    ? ""
                    : Settings.Secure.getString(appContext.getContentResolver(), "android_id");

            // nameUUIDFromBytes builds a name-based (MD5, version 3) UUID, so the same hash and
            // Android id always yield the same deviceId.
            String deviceId = UUID.nameUUIDFromBytes(
                    (pseudoHardwareHash + androidId).getBytes()
            ).toString();

            // This id uses only the build-length digits, so it stays the same when the Android id
            // changes and can match devices of the same build.
            String subDeviceId = UUID.nameUUIDFromBytes(
                    pseudoHardwareHash.getBytes()
            ).toString();

            SharedPreferences.Editor idEditor = preferences.edit();
            idEditor.putString("_flyy_device_id", deviceId);
            idEditor.putString("_flyy_sub_device_id", subDeviceId);
            idEditor.apply();

            // Notification channels exist only from API 26, so older devices skip channel
            // creation.
            if (Build.VERSION.SDK_INT >= 26) {
                String channelKey = FlyyHelper.getNotificationChannelId(appContext);
                NotificationChannel notificationChannel = NotificationChannelFactory.create(channelKey, channelKey);
                ChannelConfigurator.configure(notificationChannel);

                NotificationManager manager =
                        appContext.getSystemService(NotificationManager.class);

                if (manager != null) {
                    manager.createNotificationChannel(notificationChannel);
                }
            }

            Api.setBaseURL(context);

            // On first run, connect to the Play Store install referrer service
            String installedPrefKey = FlyyHelper.installedKey;
            // The key defaults to true, so the referrer connection is opened only on the first
            // initialize after install. The reused editor writes false at once, which keeps later
            // launches from reconnecting.
            if (preferences.getBoolean(installedPrefKey, true)) {
                editor.putBoolean(installedPrefKey, false);
                editor.apply();

                InstallReferrerClient installReferrerClient = InstallReferrerClient.newBuilder(context).build();
                // The handler receives the client itself so it can use it once the connection
                // callback arrives.
                installReferrerClient.startConnection(new ChannelHandler(installReferrerClient, 26));
            }

            // This object becomes the tracker's callback; tracking starts out false.
            MediaCodecAdapterFactory mediaCodecAdapterFactory =
                    new MediaCodecAdapterFactory(context, false);

            ActivityTracker activityTracker = new ActivityTracker();
            activityTracker.tracking = false;

            activityTracker.callback = mediaCodecAdapterFactory;

            // context must be the Application object itself. An Activity or other context would
            // fail this cast with a ClassCastException after all the earlier steps have already
            // run.
            Application application = (Application) context;
            application.registerActivityLifecycleCallbacks(activityTracker);
            application.registerComponentCallbacks(activityTracker);

            // These typefaces are shared through FlyyHelper statics; showLoadingDialog reads
            // loadingTypeface.
            FlyyHelper.titleTypeface =
                    ResourcesCompat.getFont(context, R.font.dm_sans_bold);

            FlyyHelper.bodyTypeface =
                    ResourcesCompat.getFont(context, R.font.dm_sans_medium);

            FlyyHelper.loadingTypeface =
                    ResourcesCompat.getFont(context, R.font.dm_sans_regular);

            // Updating the configuration in place makes these Resources resolve English strings
            // and a left-to-right layout direction, whatever the device language is.
            Locale locale = new Locale("en");

            Resources resources = context.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();

            configuration.locale = locale;

            configuration.setLayoutDirection(locale);

            resources.updateConfiguration(
                    configuration,
                    displayMetrics
            );
        }
    }

    /**
     * When segmentKey is null, no segment extra is added and the screen opens without one.
     */
    public static void openOffers(Context context, String segmentKey) {
        Intent intent = new Intent(context, FlyyOffersActivity.class);
        if (segmentKey != null) {
            intent.putExtra("flyy_segment_key", segmentKey);
        }
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It lets the activity start from a
        // non-Activity context such as the application context.
        intent.addFlags(268435456);
        context.startActivity(intent);
    }

    /**
     * Each event key becomes its own unique WorkManager job, so a newer event with the same key
     * replaces an older one that has not finished. If anything in the scheduling path throws, the
     * event is posted directly over HTTP instead.
     */
    public static void sendEvent(String key, String value) {
        String[] internalEventNames = RewardsManager.internalEventNames;

        if (appContext == null) {
            return;
        }

        try {
            // get() blocks the calling thread until WorkManager returns the list of jobs tagged
            // with this key.
            List<WorkInfo> existingWorkInfos = (List<WorkInfo>) FlyyHelper
                    .getWorkManager(appContext)
                    .getWorkInfosByTag(key)
                    .get();

            existingWorkInfos.size();

            // Replace pending or running work for the same event key
            for (WorkInfo workInfo : existingWorkInfos) {
                WorkInfo.State status = workInfo.getState();

                // The cancel runs only if some job with this tag is still running or enqueued.
                // Finished, failed or cancelled ones are left alone.
                if (status == WorkInfo.State.RUNNING || status == WorkInfo.State.ENQUEUED) {
                    FlyyHelper
                            .getWorkManager(appContext)
                            .cancelAllWorkByTag(key);
                }
            }

            // Marks events the SDK raises itself. For example, install is in the list and gives
            // true, while set_new_token and set_token are not and give false.
            boolean isInternalEvent =
                    Arrays.asList(internalEventNames).contains(key);

            LinkedHashMap<String, Object> inputMap =
                    new LinkedHashMap<>();

            inputMap.put("key", key);
            inputMap.put("value", value);
            inputMap.put("is_internal", isInternalEvent);

            Data inputData = new Data.Builder().putAll(inputMap).build();

            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

            OneTimeWorkRequest.Builder builder =
                    new OneTimeWorkRequest.Builder(FlyySendEventWorker.class);

            builder.setConstraints(constraints);
            // Tagging with the key is what lets the lookup and cancel above find this job on the
            // next call for the same key.
            builder.addTag(key);
            builder.setInputData(inputData);
            TimeUnit timeUnit = TimeUnit.MINUTES;
            // With linear backoff, each retry waits one more minute than the last: 1, then 2, then
            // 3 minutes, and so on.
            builder.setBackoffCriteria(BackoffPolicy.LINEAR, 1, timeUnit);

            WorkRequest workRequest = builder.build();

            // The key doubles as the unique work name, and REPLACE discards any unfinished job of
            // that name before this one is enqueued.
            FlyyHelper
                    .getWorkManager(appContext)
                    .beginUniqueWork(key, ExistingWorkPolicy.REPLACE, (OneTimeWorkRequest) workRequest)
                    .enqueue();

        } catch (Exception e) {
            e.toString();

            if (appContext == null) {
                return;
            }

            // This fallback sends the same key, value and internal flag, but with no network
            // constraint or retry, and the result goes to FlyyEventCallback.
            FlyyEvent event =
                    new FlyyEvent(key, value);

            boolean isInternalEvent =
                    Arrays.asList(internalEventNames).contains(key);

            ApiClient.createRetrofit(
                            appContext,
                            key,
                            value,
                            isInternalEvent
                    )
                    .create(FlyyApi.class)
                    .trackEvent(event)
                    .enqueue(new FlyyEventCallback(key));
        }
    }

    /**
     * Both ids are stored as ints in the worker input. The job needs a connection and is skipped
     * before initialize.
     */
    public static void sendNotificationEvent(String eventType, int notificationId, int offerId, String eventSource) {
        if (appContext != null) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("flyy_notification_id", notificationId);
            linkedHashMap.put("flyy_notification_event_type", eventType);
            linkedHashMap.put("flyy_event_source", eventSource);
            linkedHashMap.put("flyy_offer_id", offerId);
            Data inputData = new Data.Builder().putAll(linkedHashMap).build();
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FlyyNotificationDataWorker.class);
            builder.setConstraints(constraints);
            builder.setInputData(inputData);
            WorkRequest request = builder.build();
            if (FlyyHelper.getWorkManager(appContext) != null) {
                FlyyHelper.getWorkManager(appContext).enqueue(request);
            }
        }
    }

    /**
     * externalUserId must not be null, because isEmpty would throw. With an empty id or before
     * initialize, nothing is stored or sent.
     */
    public static void setUserId(String externalUserId) {
        if (appContext != null &&
                !externalUserId.isEmpty()) {

            userId = externalUserId;

            SharedPreferences pref = preferences;
            if (pref != null) {
                SharedPreferences.Editor edit = pref.edit();
                edit.putString("_flyy_user_id", userId);
                edit.apply();
            }

            // If a referral code is stored, the event value becomes a JSON object. For example,
            // user u1 with code ABC gives {"ext_uid":"u1","referral_code":"ABC"}; otherwise the
            // raw id is sent.
            if (FlyyHelper.getReferralCode(appContext) != null &&
                    !FlyyHelper.getReferralCode(appContext).isEmpty()) {

                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("ext_uid", externalUserId);
                    jSONObject.put(
                            "referral_code",
                            FlyyHelper.getReferralCode(appContext)
                    );

                    sendEvent("set_new_user", jSONObject.toString());
                } catch (JSONException e) {
                    e.toString();
                }

            } else {
                sendEvent("set_new_user", externalUserId);
            }
        }
    }

    /**
     * Unlike setUserId, this method does not check appContext; sendEvent itself returns early
     * while appContext is null. token must not be null.
     */
    public static void setUserToken(String token) {
        if (!token.isEmpty()) {

            userToken = token;

            SharedPreferences pref = preferences;
            if (pref != null) {
                SharedPreferences.Editor edit = pref.edit();
                edit.putString("_flyy_user_token", userToken);
                edit.apply();
            }

            // Follows the setUserId pattern: with a referral code the value is JSON with
            // user_token and referral_code, otherwise the bare token.
            if (FlyyHelper.getReferralCode(appContext) != null &&
                    !FlyyHelper.getReferralCode(appContext).isEmpty()) {

                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("user_token", token);

                    jSONObject.put(
                            "referral_code",
                            FlyyHelper.getReferralCode(appContext)
                    );

                    sendEvent("set_new_token", jSONObject.toString());

                } catch (JSONException e) {
                    e.toString();
                }

            } else {
                sendEvent("set_new_token", token);
            }
        }
    }

    /**
     * Stores the id like setUserId, but always sends the plain id under set_user, ignoring any
     * referral code. It also does not check appContext.
     */
    public static void setUser(String externalUserId) {
        if (!externalUserId.isEmpty()) {

            userId = externalUserId;

            SharedPreferences pref = preferences;
            if (pref != null) {
                SharedPreferences.Editor edit = pref.edit();
                edit.putString("_flyy_user_id", userId);
                edit.apply();
            }

            sendEvent("set_user", externalUserId);
        }
    }

    /**
     * Mirrors setUser for tokens: it persists the token when preferences exists and sends it
     * unchanged as set_token.
     */
    public static void setToken(String token) {
        if (!token.isEmpty()) {

            userToken = token;

            SharedPreferences pref = preferences;
            if (pref != null) {
                SharedPreferences.Editor edit = pref.edit();
                edit.putString("_flyy_user_token", userToken);
                edit.apply();
            }

            sendEvent("set_token", token);
        }
    }

    /**
     * A finishing or destroyed activity cannot host a window, so no dialog is created then. Each
     * call replaces FlyyHelper.loadingDialog, and dismissLoadingDialog reaches only the latest one.
     */
    public static void showLoadingDialog(FlyyBaseActivity activity) {
        if (activity != null &&
                !activity.isFinishing() &&
                !activity.isDestroyed()) {

            FlyyHelper.loadingDialog =
                    new Dialog(activity);

            // The layout is inflated with no parent and no attach, and setContentView then places
            // it in the dialog.
            View inflate =
                    LayoutInflater.from(activity)
                            .inflate(
                                    R.layout.flyy_offers_loading,
                                    null,
                                    false
                            );

            ((TextView)
                    inflate.findViewById(R.id.loadingTxt))
                    .setTypeface(FlyyHelper.loadingTypeface);

            FlyyHelper.loadingDialog.setContentView(inflate);

            // Non-cancelable, so back presses and outside taps do not close it; only
            // dismissLoadingDialog or other code cancelling FlyyHelper.loadingDialog does.
            FlyyHelper.loadingDialog.setCancelable(false);
            FlyyHelper.loadingDialog.show();
        }
    }

    /**
     * While the won-reward activity reports it is showing, the call is dropped rather than queued.
     * Otherwise the arguments are packed into a FlyyRewardWon marked with the deeplink type.
     */
    public static void showRewardWonDialog(Context context, String title, String message, String link, String extra, boolean showAnimation) {
        boolean isShowing = FlyyRewardWonDialogActivity.isRewardDialogShowing;
        if (!isShowing) {

            FlyyRewardWon rewardWon =
                    new FlyyRewardWon(
                            title,
                            message,
                            "deeplink",
                            link,
                            extra,
                            showAnimation
                    );

            // The same new-task flag is added below, so a non-Activity context can launch this
            // dialog activity.
            Intent intent =
                    new Intent(
                            context,
                            FlyyRewardWonDialogActivity.class
                    );

            intent.addFlags(268435456);
            // The receiving activity reads the reward from the data extra.
            intent.putExtra("data", rewardWon);

            context.startActivity(intent);
        }
    }

    /**
     * Guarded by the scratch dialog's own showing flag, so it is independent of the plain reward
     * dialog. isScratched is passed through to the activity inside the FlyyRewardWon extra.
     */
    public static void showScratchRewardDialog(Context context, String title, String message, boolean isScratched, String extra) {
        boolean isShowing = FlyyRewardWonScratchDialogActivity.isScratchDialogShowing;
        if (!isShowing) {

            FlyyRewardWon rewardWon =
                    new FlyyRewardWon(
                            title,
                            message,
                            isScratched,
                            extra
                    );

            Intent intent =
                    new Intent(
                            context,
                            FlyyRewardWonScratchDialogActivity.class
                    );

            intent.addFlags(268435456);
            intent.putExtra("data", rewardWon);

            context.startActivity(intent);
        }
    }
}
