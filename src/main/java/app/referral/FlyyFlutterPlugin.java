/*
 * Bridges Dart code in a Flutter app to the rewards SDK on Android. Calls arriving on the
 * "flyy_flutter_plugin" method channel are dispatched by method name in onMethodCall. Most cases
 * read their arguments and then do one of three things: launch an SDK screen with an Intent from
 * the attached Activity, write settings into static RewardsManager fields or default
 * SharedPreferences, or start a request whose callback receives the MethodChannel.Result. Engine
 * and activity lifecycle callbacks fill the fields methodChannel, appContext, activity and
 * eventSink, which the cases read. Several cases write the same static slots, such as
 * RewardsManager.apiService and environmentName, so each call replaces what an earlier call left
 * there.
 */
package app.referral;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcelable;
import android.preference.PreferenceManager;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import app.dispatch3.CallbackDispatcher;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.garririx.ui.NotificationHelper;
import app.rewards.sdk.RewardsManager;

import appdata.AppDataBuilder;

import callbacks.TaggedCallbackHandler;

import com.google.gson.Gson;


import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import leaderboard.LeaderboardCallback;

import notification.NotifyHandleService;

import referrer.ReferrerDetailsCallback;

import remote.ProductDetailsCallback;
import remote.ReferralCodeCallback;
import remote.ScratchCardCountsCallback;
import remote.VerifyProductCallback;

import response.ApiResponseCallback;

import session.UserSessionCallback;

import share.ShareDataCallback;

import wallet.WalletBalanceCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyRedemptionDetails;
import velnenix.com.flyy.model.FlyySaveProductReferralData;
import velnenix.com.flyy.views.FlyyChallengesActivity;
import velnenix.com.flyy.views.FlyyCheckinActivity;
import velnenix.com.flyy.views.FlyyCustomInviteAndEarnActivity;
import velnenix.com.flyy.views.FlyyGiftCardsActivity;
import velnenix.com.flyy.views.FlyyInviteAndEarnActivity;
import velnenix.com.flyy.views.FlyyInviteAndEarnQR;
import velnenix.com.flyy.views.FlyyInviteEarnDetailsActivity;
import velnenix.com.flyy.views.FlyyPSTListActivity;
import velnenix.com.flyy.views.FlyyRedemptionActivity;
import velnenix.com.flyy.views.FlyyReferralsActivity;
import velnenix.com.flyy.views.FlyyRewardsActivity;
import velnenix.com.flyy.views.FlyySDKWebViewActivity;
import velnenix.com.flyy.views.FlyySpinTheWheelActivity;
import velnenix.com.flyy.views.FlyyStampsActivity;
import velnenix.com.flyy.views.FlyyTriviaActivity;
import velnenix.com.flyy.views.FlyyWalletActivity;
import velnenix.com.flyy.views.leaderboardhistory.FlyyLeaderBoardHistoryActivity;
import velnenix.com.flyy.views.polls.FlyyPollsActivity;
import velnenix.com.flyy.views.quiz.FlyyAllQuizActivity;
import velnenix.com.flyy.views.quiz.FlyyBonanzaContestActivity;
import velnenix.com.flyy.views.quiz.FlyyHistoryListActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizLeaderBoardActivity;
import velnenix.com.flyy.views.raffle.FlyyRaffleActivity;
import velnenix.com.flyy.views.scratch.FlyyWinRewardsAndGiftsActivity;
import velnenix.com.flyy.views.survey.FlyySurveyActivity;
import velnenix.com.flyy.views.tournaments.FlyyTournamentListActivity;
import velnenix.com.flyy.workers.FlyySetUserDataWorker;

/**
 * One instance acts as the plugin, the method call handler, the activity listener and the event
 * stream handler. It therefore holds both channels and all the lifecycle state that the switch
 * cases in onMethodCall depend on.
 */
public class FlyyFlutterPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware, EventChannel.StreamHandler {

    /**
     * Created in onAttachedToEngine. onDetachedFromEngine removes its handler but keeps the
     * reference.
     */
    public MethodChannel methodChannel;
    /**
     * Sink for the "flyy_flutter_plugin_event" stream. It is set while a Dart listener is
     * subscribed and is null otherwise, so anything that pushes events through it has to check for
     * null first.
     */
    public EventChannel.EventSink eventSink;
    /**
     * Application context taken from the engine binding. It is used for API clients, notification
     * channels and notification handling because, unlike an Activity, it lives as long as the app
     * process.
     */
    public Context appContext;
    /**
     * Set only in onAttachedToActivity, since the three detach and reattach callbacks below are
     * empty. Screen launches, popups, the init cases and the product calls all read it.
     */
    public Activity activity;

    /**
     * Runs when Dart starts listening on the event channel. It keeps the sink so events can be
     * sent to that listener later.
     */
    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        eventSink = events;
    }

    /**
     * Clearing the sink when the Dart side cancels means a null check on eventSink tells whether
     * anyone is listening.
     */
    @Override
    public void onCancel(Object arguments) {
        eventSink = null;
    }

    /**
     * Only the Activity is kept. The binding itself is not stored, so no activity-result or
     * permission listeners are registered through it.
     */
    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    /**
     * This callback and the two after it do nothing. The activity field therefore changes only
     * when onAttachedToActivity runs.
     */
    @Override
    public void onDetachedFromActivityForConfigChanges() {
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {

    }

    @Override
    public void onDetachedFromActivity() {

    }

    /**
     * Wires both channels to this instance and captures the application context. This has to run
     * before any Dart call is handled, because the network and notification cases read appContext.
     */
    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        // The channel name has to match the one the Dart side uses, or no calls reach
        // onMethodCall.
        methodChannel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "flyy_flutter_plugin");
        methodChannel.setMethodCallHandler(this);
        // The event channel is held only in a local variable. Its stream handler is this plugin,
        // so onListen and onCancel manage eventSink.
        EventChannel eventChannel = new EventChannel(flutterPluginBinding.getBinaryMessenger(), "flyy_flutter_plugin_event");
        eventChannel.setStreamHandler(this);
        appContext = flutterPluginBinding.getApplicationContext();
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Only the method call handler is removed. After this, calls from Dart are no longer
        // delivered to onMethodCall.
        methodChannel.setMethodCallHandler(null);
    }

    /**
     * Handles one Dart call by its method name. String arguments pass through Objects.toString,
     * which gives the text "null" when an argument is absent. Locals declared as int or boolean
     * unbox the argument, so those arguments have to be present. Cases that neither call result
     * nor hand it to a handler send no reply from here.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Every case ends with break, so no case runs into the next one. Names not listed here
        // fall to default.
        switch (call.method) {
            // Replies with the app data JSON only while an Activity is attached. The JSON itself
            // is built from RewardsManager.appContext, not from the activity, and when no activity
            // is attached no reply is sent.
            case "flyy_get_app_data": {
                if (activity != null) {
                    String json = AppDataBuilder.getAppData(RewardsManager.appContext, null, null, false);
                    result.success(json);
                }
                break;
            }
            case "flyy_send_event": {
                String key = Objects.toString(call.argument("key"));
                String value = Objects.toString(call.argument("value"));
                // The handler is stored before sendEvent runs, so it is already in
                // RewardsManager.apiService during the send. It replaces whatever handler an
                // earlier call left in that shared slot.
                RewardsManager.apiService = new FlutterCallbackHandler(result, 5);
                RewardsManager.sendEvent(key, value);
                break;
            }
            case "flyy_send_event_json": {
                // Expects a map of string pairs. new JSONObject(Map) builds an object from those
                // entries, and its text form becomes the event value. For example, {"amount":
                // "10"} is sent as the string {"amount":"10"}.
                Map<String, String>  data = call.argument("json_value");
                String key = Objects.toString(call.argument("key"));
                JSONObject jsonObject = new JSONObject(data);
                // Uses a UserSessionCallback, whereas flyy_send_event uses a
                // FlutterCallbackHandler. Both go into the same apiService slot.
                RewardsManager.apiService = new UserSessionCallback(result, 6);
                RewardsManager.sendEvent(key, jsonObject.toString());
                break;
            }
            case "flyy_invite_and_earn_page": {
                if (activity != null) {
                    // offerId is an Integer, so Java selects the Serializable overload of putExtra
                    // without unboxing. An absent id is then stored as a null extra rather than
                    // causing an exception.
                    Integer offerId = call.argument("offer_id");
                    Intent intent = new Intent(activity, FlyyInviteAndEarnActivity.class);
                    intent.putExtra("flyy_offer_id", offerId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                break;
            }
            case "flyy_custom_invite_and_earn_page": {
                if (activity != null) {
                    Integer offerId = call.argument("offer_id");
                    // The two-argument Objects.toString turns an absent color into an empty string
                    // instead of the text "null", so this extra is always present on the intent.
                    String hexColor = Objects.toString(call.argument("toolbar_items_color"), "");
                    Intent intent = new Intent(activity, FlyyCustomInviteAndEarnActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Unlike the plain invite page, this case adds the offer id extra only when
                    // one was given.
                    if (offerId != null) {
                        intent.putExtra("flyy_offer_id", offerId);
                    }
                    intent.putExtra("flyy_toolbar_items_color", hexColor);
                    activity.startActivity(intent);
                }
                break;
            }
            // The name is delivered through a background job rather than a direct call. The result
            // handler is installed in apiService before the job is queued.
            case "flyy_set_user_name": {
                String name = Objects.toString(call.argument("user-name"));
                FlutterResultHandler resultHandler = new FlutterResultHandler(result, 4);
                // An empty name skips both the handler assignment and the job, and nothing replies
                // to the call.
                if (name != null && !name.isEmpty()) {
                    RewardsManager.apiService = resultHandler;
                    // Without RewardsManager.appContext no job is queued, even though apiService
                    // has already been replaced by then.
                    if (RewardsManager.appContext != null) {
                        // The user name is sent to the server by a background worker once a network is available
                        Data inputData = new Data.Builder()
                                .putString("_for", "user_name")
                                .putString("value", name)
                                .build();
                        // The job carries a connected-network constraint, so WorkManager holds it
                        // until a network is available.
                        Constraints constraints = new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build();
                        // The request is also kept in the static
                        // RewardsManager.userDataWorkRequest slot, where the next name update
                        // replaces it.
                        RewardsManager.userDataWorkRequest = new OneTimeWorkRequest.Builder(FlyySetUserDataWorker.class)
                                .setConstraints(constraints)
                                .setInputData(inputData)
                                .build();
                        FlyyHelper.getWorkManager(RewardsManager.appContext).enqueue(RewardsManager.userDataWorkRequest);
                    }
                }
                break;
            }
            // segmentId is stored in RewardsManager.environmentName before setToken runs, so the
            // token call already sees that segment.
            case "flyy_set_user_token_with_segment": {
                String userToken = Objects.toString(call.argument("user_token"));
                String segmentId = Objects.toString(call.argument("segment_id"));
                FlutterResultHandler resultHandler = new FlutterResultHandler(result, 1);
                if (userToken != null && !userToken.isEmpty()) {
                    RewardsManager.apiService = resultHandler;
                    RewardsManager.environmentName = segmentId;
                    RewardsManager.setToken(userToken);
                }
                break;
            }
            // Same as the segment variant, but environmentName is left untouched, so any segment
            // set by an earlier call stays in place.
            case "flyy_set_user_token": {
                String userToken = Objects.toString(call.argument("user_token"));
                FlutterApiManager apiManager = new FlutterApiManager(result, 1);
                if (userToken != null && !userToken.isEmpty()) {
                    RewardsManager.apiService = apiManager;
                    RewardsManager.setToken(userToken);
                }
                break;
            }
            // offer_id unboxes to int, so it has to be present. The request uses the application
            // context, and the reply is left to ShareDataCallback, which holds the handler
            // wrapping result.
            case "flyy_get_share_data_with_offer_id": {
                Context context = appContext;
                int offerId = call.argument("offer_id");
                FlutterCallbackHandler callbackHandler = new FlutterCallbackHandler(result, 0);
                ApiClient.getClient(context, null, null, false).create(FlyyApi.class).getShareData(offerId).enqueue(new ShareDataCallback(callbackHandler, 18));
                break;
            }
            // Saves a product referral for the current user by pairing the product code with the
            // user id. VerifyApiImpl receives two fresh maps and result, and VerifyProductCallback
            // receives that object together with the Activity.
            case "flyy_verify_product_code": {
                Map<String, Object> resultMap = new HashMap<>();
                Map<String, Object> responseMap = new HashMap<>();
                Activity flyyActivity = activity;
                String productCode = Objects.toString(call.argument("productCode"));
                VerifyApiImpl verifyApi = new VerifyApiImpl(responseMap, resultMap, result);
                // The user id is read through the attached Activity. With no Activity attached,
                // flyyActivity is null and is passed on unchanged to this lookup and to the API
                // client.
                String userId = FlyyHelper.getUserId(flyyActivity);
                FlyySaveProductReferralData referralData = new FlyySaveProductReferralData(productCode, userId);
                ApiClient.getClient(flyyActivity, null, null, false).create(FlyyApi.class).saveProductReferral(referralData).enqueue(new VerifyProductCallback(verifyApi, flyyActivity, false, 17));
                break;
            }
            // Looks up a product by its key. Like the verify case, it builds the client from the
            // attached Activity and gives DetailsApiImpl two fresh maps plus result.
            case "flyy_get_product_details": {
                Map<String, Object> resultMap = new HashMap<>();
                Map<String, Object> responseMap = new HashMap<>();
                Activity flyyActivity = activity;
                String productKey = Objects.toString(call.argument("productKey"));
                DetailsApiImpl detailsApi = new DetailsApiImpl(responseMap, resultMap, result);
                ApiClient.getClient(flyyActivity, null, null, false).create(FlyyApi.class).getProductDetails(productKey).enqueue(new ProductDetailsCallback(17, detailsApi, flyyActivity));
                break;
            }
            // Stores a dark theme for the SDK screens in default SharedPreferences. All values are
            // written only when topBgColor is non-empty. In that case topBgColor also supplies the
            // status bar color and the two derived shades, and the dark-mode flag is set to true.
            case "flyy_set_dark_theme_colors": {
                String topBgColor = Objects.toString(call.argument("topBgColor"));
                String mainBgColor = Objects.toString(call.argument("mainBgColor"));
                String shadowBgColor = Objects.toString(call.argument("shadowBgColor"));
                String offersCardBgColor = Objects.toString(call.argument("offersCardBgColor"));
                String buttonBGColor = Objects.toString(call.argument("buttonBGColor"));
                String headingTextColor = Objects.toString(call.argument("headingTextColor"));
                String subHeadingTextColor = Objects.toString(call.argument("subHeadingTextColor"));
                String extraTextColor = Objects.toString(call.argument("extraTextColor"));
                String labelsTextColor = Objects.toString(call.argument("labelsTextColor"));
                String walletCardColor = Objects.toString(call.argument("walletCardColor"));
                String walletInnerCardColor = Objects.toString(call.argument("walletInnerCardColor"));
                String walletSubHeadingColor = Objects.toString(call.argument("walletSubHeadingColor"));
                String scratchCardBgColor = Objects.toString(call.argument("scratchCardBgColor"));
                String scratchCardInnerColor = Objects.toString(call.argument("scratchCardInnerColor"));
                // The whole case is skipped when RewardsManager.appContext is null, because the
                // preferences are opened from that context.
                if (RewardsManager.appContext != null) {
                    // The preferences object is stored back into the shared
                    // RewardsManager.preferences field before editing.
                    RewardsManager.preferences = PreferenceManager.getDefaultSharedPreferences(RewardsManager.appContext);
                    SharedPreferences.Editor editor = RewardsManager.preferences.edit();
                    // The other thirteen colors are written as given, without checks, and only
                    // inside this branch.
                    if (topBgColor != null && !topBgColor.isEmpty()) {
                        String currentThemeColorKey = "_flyy_sp_current_theme_color";
                        editor.putString(currentThemeColorKey, topBgColor);
                        String currentThemeCLowerShadeColorKey = "_flyy_sp_current_sc_theme_color";
                        // Both shade colors are computed from topBgColor by FlyyHelper and saved
                        // next to it under their own keys.
                        String lowerShadeColor = FlyyHelper.getScThemeColor(topBgColor);
                        editor.putString(currentThemeCLowerShadeColorKey, lowerShadeColor);
                        String currentThemeCUpperShadeColorKey = "_flyy_sp_current_sc_secondary_theme_color";
                        String upperShadeColor = FlyyHelper.getScSecondaryThemeColor(topBgColor);
                        editor.putString(currentThemeCUpperShadeColorKey, upperShadeColor);
                        String currentDarkModeMainBgColorKey = "_flyy_sp_current_dark_theme_main_bg_color";
                        editor.putString(currentDarkModeMainBgColorKey, mainBgColor);
                        String currentDarkModeShadowBgColorKey = "_flyy_sp_current_dark_theme_shadow_bg_color";
                        editor.putString(currentDarkModeShadowBgColorKey, shadowBgColor);
                        String currentDarkModeOffersBgColorKey = "_flyy_sp_current_dark_theme_offers_card_bg_color";
                        editor.putString(currentDarkModeOffersBgColorKey, offersCardBgColor);
                        String currentDarkModeHeadingTextColorKey = "_flyy_sp_current_dark_theme_heading_text_color";
                        editor.putString(currentDarkModeHeadingTextColorKey, headingTextColor);
                        String currentDarkModeSubHeadingTextColorKey = "_flyy_sp_current_dark_theme_sub_heading_text_color";
                        editor.putString(currentDarkModeSubHeadingTextColorKey, subHeadingTextColor);
                        String currentDarkModeExtraTextColorKey = "_flyy_sp_current_dark_theme_sub_extra_text_color";
                        editor.putString(currentDarkModeExtraTextColorKey, extraTextColor);
                        String currentDarkModeButtonBgColorKey = "_flyy_sp_current_dark_theme_button_bg_color";
                        editor.putString(currentDarkModeButtonBgColorKey, buttonBGColor);
                        String currentDarkModeLabelsTextColorKey = "_flyy_sp_current_dark_theme_labels_text_color";
                        editor.putString(currentDarkModeLabelsTextColorKey, labelsTextColor);
                        String currentDarkModeWalletColorKey = "_flyy_sp_current_dark_theme_wallet_card_color";
                        editor.putString(currentDarkModeWalletColorKey, walletCardColor);
                        String currentDarkModeInnerWalletColorKey = "_flyy_sp_current_dark_theme_wallet_inner_card_color";
                        editor.putString(currentDarkModeInnerWalletColorKey, walletInnerCardColor);
                        String currentDarkModeWalletSubHeadingColorKey = "_flyy_sp_current_dark_theme_wallet_subheading_color";
                        editor.putString(currentDarkModeWalletSubHeadingColorKey, walletSubHeadingColor);
                        String currentDarkModeScBgColorKey = "_flyy_sp_current_dark_theme_sc_bg_color";
                        editor.putString(currentDarkModeScBgColorKey, scratchCardBgColor);
                        String currentDarkModeScInnerColorKey = "_flyy_sp_current_dark_theme_sc_inner_color";
                        editor.putString(currentDarkModeScInnerColorKey, scratchCardInnerColor);
                        // The _flyy_is_dark_mode_on key is shared with flyy_set_theme_colors,
                        // which sets it to false. Whichever of the two cases runs last decides the
                        // mode.
                        boolean isDarkModeOnKey = true;
                        editor.putBoolean("_flyy_is_dark_mode_on", isDarkModeOnKey);
                    }
                    // The status bar reuses the top background color. The light theme case takes
                    // its status bar color from color_primary_dark instead.
                    String statusBGColor = topBgColor;
                    if (statusBGColor != null && !statusBGColor.isEmpty()) {
                        String statusbarThemeColorKey = "_flyy_sp_statusbar_theme_color";
                        editor.putString(statusbarThemeColorKey, statusBGColor);
                    }
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background. Reads made right after this call already see the new values.
                    editor.apply();
                }
                break;
            }
            // Light theme. It writes the primary color and its two derived shades under the same
            // keys the dark theme uses, and turns dark mode off.
            case "flyy_set_theme_colors": {
                String primaryColor = Objects.toString(call.argument("color_primary"));
                String primaryDarkColor = Objects.toString(call.argument("color_primary_dark"));

                if (RewardsManager.appContext != null) {
                    RewardsManager.preferences = PreferenceManager.getDefaultSharedPreferences(RewardsManager.appContext);
                    SharedPreferences.Editor editor = RewardsManager.preferences.edit();
                    if (primaryColor != null && !primaryColor.isEmpty()) {
                        String currentThemeColorKey = "_flyy_sp_current_theme_color";
                        editor.putString(currentThemeColorKey, primaryColor);
                        String currentThemeCLowerShadeColorKey = "_flyy_sp_current_sc_theme_color";
                        String lowerShadeColor = FlyyHelper.getScThemeColor(primaryColor);
                        editor.putString(currentThemeCLowerShadeColorKey, lowerShadeColor);
                        String currentThemeCUpperShadeColorKey = "_flyy_sp_current_sc_secondary_theme_color";
                        String upperShadeColor = FlyyHelper.getScSecondaryThemeColor(primaryColor);
                        editor.putString(currentThemeCUpperShadeColorKey, upperShadeColor);
                        editor.putBoolean("_flyy_is_dark_mode_on", false);
                    }
                    // The status bar color is written independently of the primary color, so
                    // either one can be set on its own.
                    if (primaryDarkColor != null && !primaryDarkColor.isEmpty()) {
                        String statusbarThemeColorKey = "_flyy_sp_statusbar_theme_color";
                        editor.putString(statusbarThemeColorKey, primaryDarkColor);
                    }
                    editor.apply();
                }
                break;
            }
            // Starts the gift cards screen without NEW_TASK. From an Activity context, that keeps
            // the screen in the current task.
            case "flyy_gift_cards_screen": {
                if (activity != null) {
                    Intent intent = new Intent(activity, FlyyGiftCardsActivity.class);
                    activity.startActivity(intent);
                }
                break;
            }
            // Initializes RewardsManager with the application context of the attached Activity, so
            // an Activity has to be attached before this call. No reply is sent.
            case "flyy_init": {
                String partnerToken = Objects.toString(call.argument("partner-token"));
                Integer environment = call.argument("environment");
                RewardsManager.initialize(activity.getApplicationContext(), environment, partnerToken);
                break;
            }
            // Installs the referral callback before initialize runs, so it is already in place
            // during initialization. environment unboxes to int here and has to be present.
            case "flyy_init_with_referral_callback": {
                String partnerToken = Objects.toString(call.argument("partner-token"));
                int environment = call.argument("environment");
                RewardsManager.analyticsCallback = new FlutterResultHandler(result, 2);
                RewardsManager.initialize(activity.getApplicationContext(), environment, partnerToken);
                break;
            }
            // Same as the previous case, except the handler wrapping result goes into
            // RewardsManager.analyticsLogger instead of analyticsCallback.
            case "flyy_init_with_referrer_received_callback": {
                String partnerToken = Objects.toString(call.argument("partner-token"));
                int environment = call.argument("environment");

                RewardsManager.analyticsLogger = new FlutterApiManager(result, 4);
                RewardsManager.initialize(activity.getApplicationContext(), environment, partnerToken);
                break;
            }
            // The arguments go straight to FlyyHelper.showNotificationPopup along with the
            // attached Activity. The two Integer ids are passed as read, including null when
            // absent.
            case "flyy_show_notification_pop_up": {
                Integer notificationId = call.argument("notification_id");
                Integer campId = call.argument("campaign_id");
                String title = Objects.toString(call.argument("title"));
                String message = Objects.toString(call.argument("message"));
                String imgUrl = Objects.toString(call.argument("big_image"));
                String deeplink = Objects.toString(call.argument("deeplink"));
                FlyyHelper.showNotificationPopup(activity, notificationId, title, message, imgUrl, deeplink, campId);
                break;
            }
            // Shows a reward dialog over the attached Activity. show_confetti stays a boxed
            // Boolean and is passed on exactly as read.
            case "flyy_show_reward_won_pop_up": {
                String title = Objects.toString(call.argument("title"));
                String message = Objects.toString(call.argument("message"));
                String imgUrl = Objects.toString(call.argument("deeplink"));
                String deeplink = Objects.toString(call.argument("button_text"));
                Boolean shouldShowConfetti = call.argument("show_confetti");
                RewardsManager.showRewardWonDialog(activity, title, message, imgUrl, deeplink, shouldShowConfetti);
                break;
            }
            // Scratch-card variant of the reward dialog. The text of ref_num is passed as the last
            // argument.
            case "flyy_show_reward_won_scratch_pop_up": {
                String title = Objects.toString(call.argument("title"));
                String message = Objects.toString(call.argument("message"));
                Boolean shouldShowConfetti = call.argument("show_confetti");
                String hyperlink = Objects.toString(call.argument("ref_num"));
                RewardsManager.showScratchRewardDialog(activity, title, message, shouldShowConfetti, hyperlink);
                break;
            }
            // The handler receives this plugin as well as result. The request runs on the
            // application context, and ScratchCardCountsCallback takes that context along with the
            // handler.
            case "flyy_get_scratch_card_counts": {
                Context context = appContext;
                TaggedCallbackHandler taggedCallbackHandler = new TaggedCallbackHandler(this, result, false, 12);
                ApiClient.getClient(context, null, null, false).create(FlyyApi.class).getScratchCardCounts().enqueue(new ScratchCardCountsCallback(18, context, taggedCallbackHandler));
                break;
            }
            // Logs out locally only: four stored keys are cleared and no request is made. It needs
            // an attached Activity, which serves as the context for the preferences.
            case "flyy_logout": {
                if (activity != null) {
                    RewardsManager.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                    SharedPreferences.Editor editor = RewardsManager.preferences.edit();
                    // On Android, putString with a null value removes the key, so later reads of
                    // these keys return their defaults.
                    editor.putString("_flyy_user_id", null);
                    editor.putString("flyy_user_name", null);
                    editor.putString("_flyy_partner_token", null);
                    editor.putString("_flyy_app_package", null);
                    editor.apply();
                }
                break;
            }
            // Loads three fonts from the app's assets under fonts/. For example, a boldFont of
            // "MyBold.ttf" becomes the asset path fonts/MyBold.ttf. All three typefaces are then
            // handed to setCustomFonts together.
            case "flyy_set_custom_font": {
                String regularFont = Objects.toString(call.argument("regularFont"));
                String mediumFont = Objects.toString(call.argument("mediumFont"));
                String boldFont = Objects.toString(call.argument("boldFont"));
                if (regularFont != null && mediumFont != null && boldFont != null) {
                    String prefixAsset = "fonts/";
                    // A file name that is not among the assets makes createFromAsset throw.
                    // RewardsManager.appContext has to be set, because it supplies the asset
                    // manager.
                    FlyyHelper.boldTypeface = Typeface.createFromAsset(RewardsManager.appContext.getAssets(), prefixAsset + boldFont);
                    FlyyHelper.mediumTypeface = Typeface.createFromAsset(RewardsManager.appContext.getAssets(), prefixAsset + mediumFont);
                    FlyyHelper.regularTypeface = Typeface.createFromAsset(RewardsManager.appContext.getAssets(), prefixAsset + regularFont);
                    FlyyHelper.setCustomFonts(FlyyHelper.boldTypeface, FlyyHelper.mediumTypeface, FlyyHelper.regularTypeface);
                }
                break;
            }

            // Writes the PSTQ look settings into default preferences under FlyyHelper's keys.
            // Every value is written as given. hideLogo unboxes to boolean and has to be present,
            // and RewardsManager.appContext has to be non-null because nothing checks it in this
            // case.
            case "flyy_set_pstq_config": {
                String logoUrl = Objects.toString(call.argument("logoUrl"));
                boolean isHidingLogo = call.argument("hideLogo");
                String thankYouTitle = Objects.toString(call.argument("thankYouTitle"));
                String thankYouDescription = Objects.toString(call.argument("thankYouDescription"));
                String primaryColour = Objects.toString(call.argument("primaryTextColor"));
                String btnPrimaryColor = Objects.toString(call.argument("buttonBgColor"));
                String btnSecondaryColor = Objects.toString(call.argument("buttonBgSecondaryColor"));
                String btnTextColor = Objects.toString(call.argument("buttonTextColor"));
                String seekbarColor = Objects.toString(call.argument("seekbarColor"));
                String descriptionColor = Objects.toString(call.argument("descriptionColor"));
                RewardsManager.preferences = PreferenceManager.getDefaultSharedPreferences(RewardsManager.appContext);
                SharedPreferences.Editor editor = RewardsManager.preferences.edit();
                editor.putString(FlyyHelper.primaryTextColorKey, primaryColour);
                editor.putString(FlyyHelper.buttonBgColorKey, btnPrimaryColor);
                editor.putString(FlyyHelper.buttonBgSecondaryColorKey, btnSecondaryColor);
                editor.putString(FlyyHelper.buttonTextColorKey, btnTextColor);
                editor.putString(FlyyHelper.seekbarColorKey, seekbarColor);
                editor.putString(FlyyHelper.descriptionColorKey, descriptionColor);
                editor.putString(FlyyHelper.logoUrlKey, logoUrl);
                editor.putString(FlyyHelper.thankYouTitleKey, thankYouTitle);
                editor.putString(FlyyHelper.thankYouDescriptionKey, thankYouDescription);
                editor.putBoolean(FlyyHelper.hideLogoKey, isHidingLogo);
                // The configured flag is set to true on every call, together with the other
                // values.
                editor.putBoolean(FlyyHelper.pstqConfiguredKey, true);
                editor.apply();
                break;
            }
            // Launches FlyyWinRewardsAndGiftsActivity in a new task. The stamps v1 case further
            // down opens FlyyStampsActivity instead.
            case "flyy_open_stamps_screen": {
                if (activity != null) {
                    Intent intent = new Intent(activity, FlyyWinRewardsAndGiftsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                break;
            }
            // Calls setUserToken rather than setToken, with a FlutterCallbackHandler installed in
            // apiService first.
            case "flyy_set_new_user_token": {
                String userToken = Objects.toString(call.argument("user_token"));
                FlutterCallbackHandler callbackHandler = new FlutterCallbackHandler(result, 1);
                if (userToken != null && !userToken.isEmpty()) {
                    RewardsManager.apiService = callbackHandler;
                    RewardsManager.setUserToken(userToken);
                }
                break;
            }
            // Takes no arguments. The reply is handled by ApiResponseCallback, which wraps a
            // handler around result.
            case "flyy_get_offers_count": {
                Context context = appContext;
                FlutterCallbackHandler callbackHandler = new FlutterCallbackHandler(result, 3);
                ApiClient.getClient(context, null, null, false).create(FlyyApi.class).getOffersCount().enqueue(new ApiResponseCallback(callbackHandler, 25));
                break;
            }
            // The offer id is optional here and is added only when present.
            case "flyy_open_challenge_details_screen": {
                if (activity != null) {
                    Integer offerId = call.argument("offer_id");
                    Intent intent = new Intent(activity, FlyyChallengesActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (offerId != null) {
                        intent.putExtra("flyy_offer_id", offerId);
                    }
                    activity.startActivity(intent);
                }
                break;
            }
            case "flyy_open_rewards_screen": {
                if (activity != null) {
                    Intent intent = new Intent(activity, FlyyRewardsActivity.class);
                    activity.startActivity(intent);
                }
                break;
            }
            // Both title extras are set explicitly to empty strings before launch.
            case "flyy_open_stamps_v1_screen": {
                if (activity != null) {
                    Intent intent = new Intent(activity, FlyyStampsActivity.class);
                    intent.putExtra("flyy_stamp_rewards_sc_list_title", "");
                    intent.putExtra("flyy_stamps_grid_title", "");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);

                }
                break;
            }
            case "flyy_open_wallet_screen": {
                if (activity != null) {
                    Intent intent = new Intent(activity, FlyyWalletActivity.class);
                    activity.startActivity(intent);
                }
                break;
            }
            // An empty wallet label is rejected at once with error code "0" and no request is
            // made. Otherwise the balance request is enqueued, and its callback owns the reply.
            case "flyy_get_wallet_balance": {
                Context context = appContext;
                String walletLabel = Objects.toString(call.argument("wallet_label"));
                UserSessionCallback sessionCallback = new UserSessionCallback(result, 3);
                if (walletLabel != null && !walletLabel.isEmpty()) {
                    ApiClient.getClient(context, null, null, false).create(FlyyApi.class).getWalletBalance(walletLabel).enqueue(new WalletBalanceCallback(sessionCallback, 25));
                } else {
                    result.error("0", "Please provide wallet label", null);
                }
                break;
            }
            // Opens the web view screen from RewardsManager.appContext rather than from the
            // Activity. The launch also requires RewardsManager.partnerToken to be set, although
            // that token is not placed on the intent.
            case "flyy_open_retailer_incentive_app": {
                String packageName = Objects.toString(call.argument("partnerId"));
                String userToken = Objects.toString(call.argument("userToken"));
                String themeColor = Objects.toString(call.argument("themeColor"));
                String environmentName = Objects.toString(call.argument("url"));
                if (packageName != null && RewardsManager.partnerToken != null && themeColor != null) {
                    Intent intent = new Intent(RewardsManager.appContext, FlyySDKWebViewActivity.class);
                    intent.putExtra("Partner-Id", packageName);
                    intent.putExtra("User-Token", userToken);
                    intent.putExtra("Theme-Color", themeColor);
                    intent.putExtra("Flyy-Url", environmentName);
                    // Android requires NEW_TASK when an Activity is started from a non-Activity
                    // Context such as the application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RewardsManager.appContext.startActivity(intent);
                }
                break;
            }
            // Uses the setUserId path. flyy_set_user calls setUser with a different handler type,
            // and the segment variants set environmentName first.
            case "flyy_set_new_user": {
                String externalUserId = Objects.toString(call.argument("ext-uid"));
                FlutterResultHandler resultHandler = new FlutterResultHandler(result, 3);
                if (externalUserId != null && !externalUserId.isEmpty()) {
                    RewardsManager.apiService = resultHandler;
                    RewardsManager.setUserId(externalUserId);
                }
                break;
            }
            case "flyy_set_user": {
                String externalUserId = Objects.toString(call.argument("ext-uid"));
                UserSessionCallback sessionCallback = new UserSessionCallback(result, 5);
                if (externalUserId != null && !externalUserId.isEmpty()) {
                    RewardsManager.apiService = sessionCallback;
                    RewardsManager.setUser(externalUserId);
                }
                break;
            }
            // environmentName is assigned before setUser runs, so the user call already sees the
            // segment.
            case "flyy_set_user_with_segment": {
                String externalUserId = Objects.toString(call.argument("ext-uid"));
                String segmentId = Objects.toString(call.argument("segment_id"));
                FlutterApiManager apiManager = new FlutterApiManager(result, 5);
                if (externalUserId != null && !externalUserId.isEmpty()) {
                    RewardsManager.apiService = apiManager;
                    RewardsManager.environmentName = segmentId;
                    RewardsManager.setUser(externalUserId);
                }
                break;
            }
            // Segment variant of flyy_set_new_user, with the same order: segment first, then the
            // user call.
            case "flyy_set_new_user_with_segment": {
                String externalUserId = Objects.toString(call.argument("ext-uid"));
                String segmentId = Objects.toString(call.argument("segment_id"));
                FlutterCallbackHandler callbackHandler = new FlutterCallbackHandler(result, 4);
                if (externalUserId != null && !externalUserId.isEmpty()) {
                    RewardsManager.apiService = callbackHandler;
                    RewardsManager.environmentName = segmentId;
                    RewardsManager.setUserId(externalUserId);
                }
                break;
            }
            // Segment variant of flyy_set_new_user_token. It installs a UserSessionCallback and
            // sets the segment before setUserToken.
            case "flyy_set_new_user_token_with_segment": {
                String userToken = Objects.toString(call.argument("user_token"));
                String segmentId = Objects.toString(call.argument("segment_id"));
                UserSessionCallback sessionCallback = new UserSessionCallback(result, 2);
                if (userToken != null && !userToken.isEmpty()) {
                    RewardsManager.apiService = sessionCallback;
                    RewardsManager.environmentName = segmentId;
                    RewardsManager.setUserToken(userToken);
                }
                break;
            }
            // spinWheelId stays an Integer, so the Serializable overload of putExtra stores it,
            // including null when it is absent.
            case "flyy_open_spinthewheel_screen": {
                if (activity != null) {
                    Integer spinwheelId = call.argument("spinWheelId");
                    Intent intent = new Intent(activity, FlyySpinTheWheelActivity.class);
                    intent.putExtra("flyy_spin_wheel_id", spinwheelId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                break;
            }
            // pollId unboxes to int and has to be present. It is sent as the game_id extra, the
            // same key the survey, trivia and quiz screens use.
            case "flyy_open_poll_screen": {
                if (activity != null) {
                    int pollId = call.argument("pollId");
                    Intent intent = new Intent(activity, FlyyPollsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("game_id", pollId);
                    activity.startActivity(intent);
                }
                break;
            }
            // The explicit cast selects the Parcelable overload of putExtra, so the screen
            // receives a flyy_offer_data extra whose value is null.
            case "flyy_open_checkin_page": {
                if (activity != null) {
                    Intent intent = new Intent(activity, FlyyCheckinActivity.class);
                    intent.putExtra("flyy_offer_data", (Parcelable) null);
                    activity.startActivity(intent);
                }
                break;
            }
            // Only stores values. buttonName goes into RewardsManager.apiKey, and closeDialog goes
            // into RewardsManager.installTracked; closeDialog unboxes and has to be present.
            case "flyy_update_sc_gift_card_button": {
                String buttonName = Objects.toString(call.argument("buttonName"));
                boolean isHidePopup = call.argument("closeDialog");
                RewardsManager.apiKey = buttonName;
                RewardsManager.installTracked = isHidePopup;
                break;
            }
            case "flyy_open_referral_screen": {
                if (activity != null) {
                    Intent intent = new Intent(activity, FlyyReferralsActivity.class);
                    activity.startActivity(intent);
                }
                break;
            }
            case "flyy_set_expiry_label_hide": {
                Boolean boolValue = call.argument("hideExpiresOn");
                RewardsManager.hideExpiresOn = boolValue;
                break;
            }
            // Stores setValue in RewardsManager.isRegistered and setTitle in
            // RewardsManager.segmentTitle. No reply is sent.
            case "flyy_set_invite_and_earn_title": {
                Boolean boolValue = call.argument("setValue");
                String message = Objects.toString(call.argument("setTitle"));
                RewardsManager.isRegistered = boolValue;
                RewardsManager.segmentTitle = message;
                break;
            }
            // This case and the next several only assign static RewardsManager fields. They act
            // through those fields alone and send no reply.
            case "flyy_hide_quiz_coins_section": {
                Boolean shouldHideQuizCoins = call.argument("hideCoinsSection");
                RewardsManager.hideQuizCoinsSection = shouldHideQuizCoins;
                break;
            }
            case "flyy_hide_checkin_button": {
                Boolean shouldHideCheckinButton = call.argument("hideCheckinButton");
                RewardsManager.hideCheckinButton = shouldHideCheckinButton;
                break;
            }
            case "flyy_hide_sc_popup_details": {
                // Both flags unbox to boolean, so both arguments have to be present.
                boolean hideScDate = call.argument("hideScDate");
                boolean hideScRefNum = call.argument("hideScRefNum");
                RewardsManager.hideScDate = hideScDate;
                RewardsManager.hideScRefNum = hideScRefNum;
                break;
            }
            // Stores the KYC state and its deeplink together in static fields.
            case "flyy_set_kyc_status": {
                Boolean isKYCCompleted = call.argument("isKYCCompleted");
                String kycDeeplink = Objects.toString(call.argument("kycDeeplink"));
                RewardsManager.isKycCompleted = isKYCCompleted;
                RewardsManager.kycDeeplink = kycDeeplink;
                break;
            }
            // Reads the stored referral code up to three times. It replies with the code when it
            // is non-empty and with "" otherwise; for example, with no code saved the reply is "".
            case "flyy_get_referral_code": {
                if (FlyyHelper.getReferralCode(RewardsManager.appContext) != null && !FlyyHelper.getReferralCode(RewardsManager.appContext).isEmpty()) {
                    String referralCode = FlyyHelper.getReferralCode(RewardsManager.appContext);
                    result.success(referralCode);
                } else {
                    result.success("");
                }
                break;
            }
            // Keeps the code in two places: RewardsManager.pendingEvent and the flyy_referral_code
            // preference. The preference write is skipped when there is no app context.
            case "flyy_set_referral_code": {
                String referralCode = Objects.toString(call.argument("referral_code"));
                RewardsManager.pendingEvent = referralCode;
                Context context = RewardsManager.appContext;
                if (context != null) {
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    editor.putString("flyy_referral_code", referralCode);
                    editor.apply();
                }
                break;
            }
            // hideTitle is stored in RewardsManager.isPremiumUser.
            case "flyy_hide_leaderboard_title": {
                Boolean hideTitle = call.argument("hideTitle");
                RewardsManager.isPremiumUser = hideTitle;
                break;
            }
            // Passes null as the segment. The next case passes segment_id instead.
            case "flyy_open_offers_screen": {
                if (activity != null) {
                    RewardsManager.openOffers(activity, null);
                }
                break;
            }
            case "flyy_open_offers_screen_with_segment": {
                if (activity != null) {
                    String segmentId = Objects.toString(call.argument("segment_id"));
                    RewardsManager.openOffers(activity, segmentId);
                }
                break;
            }
            // segment_title becomes the name argument and segment_key becomes the id argument.
            case "flyy_add_user_to_segment": {
                String segmentName = Objects.toString(call.argument("segment_title"));
                String segmentId = Objects.toString(call.argument("segment_key"));
                RewardsManager.addUserToSegment(segmentName, segmentId);
                break;
            }
            // app.callbacks2.CallbackDispatcher is written out in full because the imported
            // CallbackDispatcher is a different class, from app.dispatch3, which
            // flyy_track_ui_events uses.
            case "flyy_get_referral_count": {
                Context context = appContext;
                UserSessionCallback sessionCallback = new UserSessionCallback(result, 1);
                ApiClient.getClient(context, null, null, false).create(FlyyApi.class).getReferralCount().enqueue(new app.callbacks2.CallbackDispatcher(sessionCallback, 18));
                break;
            }
            // ReferralCodeCallback also receives the code that is being checked, along with the
            // handler wrapping result.
            case "flyy_verify_referral_code": {
                Context context = appContext;
                String referralCode = Objects.toString(call.argument("referral_code"));
                FlutterApiManager apiManager = new FlutterApiManager(result, 0);
                ApiClient.getClient(context, null, null, false).create(FlyyApi.class).verifyReferralCode(referralCode).enqueue(new ReferralCodeCallback(17, referralCode, apiManager));
                break;
            }
            // Creates or updates the SDK's notification channel. It needs a non-empty name and
            // description, and importance unboxes to int. Notification channels exist only from
            // Android 8.0 (API 26), so older versions skip the work. No reply is sent.
            case "flyy_set_notification_channel_data": {
                Context context = appContext;
                String channelName = Objects.toString(call.argument("name"));
                String channelDescription = Objects.toString(call.argument("description"));
                int importance = call.argument("importance");
                if (channelName != null && !channelName.isEmpty() && channelDescription != null && !channelDescription.isEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The channel id comes from FlyyHelper, not from an argument. Calling this
                        // again with the same id updates the name and description, but Android
                        // keeps the importance the channel had when it was first created.
                        String channelId = FlyyHelper.getChannelId(context);
                        int channelImportance = importance;
                        NotificationChannel channel = NotificationHelper.createChannel(channelImportance, channelId, channelName);
                        channel.setDescription(channelDescription);
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        // getSystemService can return null, and in that case the channel is not
                        // created.
                        if (notificationManager != null) {
                            notificationManager.createNotificationChannel(channel);
                        }
                    }
                }
                break;
            }
            // Four labels for the gift card redeem form, stored as given in static fields.
            case "flyy_set_gift_card_redeem_text": {
                String hintTextName = Objects.toString(call.argument("hintTextName"));
                String hintTextEmail = Objects.toString(call.argument("hintTextEmail"));
                String receiverName = Objects.toString(call.argument("receiverName"));
                String receiverEmail = Objects.toString(call.argument("receiverEmail"));
                RewardsManager.scHintTextName = hintTextName;
                RewardsManager.scHintTextEmail = hintTextEmail;
                RewardsManager.scReceiverName = receiverName;
                RewardsManager.scReceiverEmail = receiverEmail;
                break;
            }
            // Stores redemption details only for the account types "bank" and "upi". Any other
            // type, such as "card", leaves the existing details unchanged.
            case "flyy_set_redemption_details": {
                String accountType = Objects.toString(call.argument("default_ac_type"));
                String accountNumber = Objects.toString(call.argument("number"));
                String ifsc = Objects.toString(call.argument("ifsc"));
                String accountName = Objects.toString(call.argument("name"));
                String upi = Objects.toString(call.argument("upi_id"));
                if (accountType.equals("bank") || accountType.equals("upi")) {
                    FlyyRedemptionActivity.redemptionDetails = new FlyyRedemptionDetails(accountType, accountNumber, ifsc, accountName, upi);
                }
                break;
            }
            // When no details exist, creates UPI-only details. Otherwise it updates the UPI id and
            // switches the type to "upi", leaving any stored bank fields in place.
            case "flyy_set_upi_details": {
                String upi = Objects.toString(call.argument("upi_id"));
                if (FlyyRedemptionActivity.redemptionDetails == null) {
                    FlyyRedemptionActivity.redemptionDetails = new FlyyRedemptionDetails("upi", null, null, null, upi);
                } else {
                    FlyyRedemptionActivity.redemptionDetails.setUpi_id(upi);
                    FlyyRedemptionActivity.redemptionDetails.setAc_type("upi");
                }
                break;
            }
            // Mirrors the UPI case: the bank fields are set and the type becomes "bank", while any
            // stored UPI id is kept.
            case "flyy_set_bank_details": {
                String accountNumber = Objects.toString(call.argument("number"));
                String ifsc = Objects.toString(call.argument("ifsc"));
                String accountName = Objects.toString(call.argument("name"));
                if (FlyyRedemptionActivity.redemptionDetails == null) {
                    FlyyRedemptionActivity.redemptionDetails = new FlyyRedemptionDetails("bank", accountNumber, ifsc, accountName, null);
                } else {
                    FlyyRedemptionActivity.redemptionDetails.setNumber(accountNumber);
                    FlyyRedemptionActivity.redemptionDetails.setIfsc(ifsc);
                    FlyyRedemptionActivity.redemptionDetails.setName(accountName);
                    FlyyRedemptionActivity.redemptionDetails.setAc_type("bank");
                }
                break;
            }
            // The offer id is optional. When given, it is stored through the Serializable overload
            // of putExtra.
            case "flyy_open_invite_earn_qr_screen": {
                if (activity != null) {
                    Integer offerId = call.argument("offer_id");
                    Intent intent = new Intent(activity, FlyyInviteAndEarnQR.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (offerId != null) {
                        intent.putExtra("flyy_offer_id", offerId);
                    }
                    activity.startActivity(intent);
                }
                break;
            }
            // The id is parsed from text, so both 42 and "42" give 42. An absent or non-numeric
            // value makes Integer.valueOf throw NumberFormatException.
            case "flyy_open_invite_detail_screen": {
                if (activity != null) {
                    Integer offerId = Integer.valueOf(Objects.toString(call.argument("offer_id")));
                    Intent intent = new Intent(activity, FlyyInviteEarnDetailsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (offerId != null) {
                        intent.putExtra("flyy_offer_id", offerId);
                    }
                    activity.startActivity(intent);
                }
                break;
            }
            // An empty tag reports an error through the handler instead of enqueuing a request.
            case "flyy_get_leaderboard_participants": {
                Context context = appContext;
                String tag = Objects.toString(call.argument("tag"));
                FlutterCallbackHandler callbackHandler = new FlutterCallbackHandler(result, 2);
                if (tag != null && !tag.isEmpty()) {
                    ApiClient.getClient(context, null, null, false).create(FlyyApi.class).getLeaderboardData(tag).enqueue(new LeaderboardCallback(callbackHandler, 27));
                } else {
                    callbackHandler.onError("Please provide Tag");
                }
                break;
            }
            // Calls the same getLeaderboardData endpoint as the participants case, but passes the
            // reply to ApiResponseCallback with a FlutterApiManager instead.
            case "flyy_get_previous_leaderboard_winner": {
                Context context = appContext;
                String tag = Objects.toString(call.argument("tag"));
                FlutterApiManager apiManager = new FlutterApiManager(result, 2);
                if (tag != null && !tag.isEmpty()) {
                    ApiClient.getClient(context, null, null, false).create(FlyyApi.class).getLeaderboardData(tag).enqueue(new ApiResponseCallback(apiManager, 26));
                } else {
                    apiManager.onError("Please provide Tag");
                }
                break;
            }
            // Takes no arguments. The reply comes from ReferrerDetailsCallback.
            case "flyy_get_referrer_details": {
                Context context = appContext;
                FlutterApiManager apiManager = new FlutterApiManager(result, 3);
                ApiClient.getClient(context, null, null, false).create(FlyyApi.class).getReferrerDetails().enqueue(new ReferrerDetailsCallback(apiManager, 29));
                break;
            }
            // Passes a null offer id to getShareData, whereas flyy_get_share_data_with_offer_id
            // passes one.
            case "flyy_get_share_data": {
                Context context = appContext;
                FlutterResultHandler resultHandler = new FlutterResultHandler(result, 0);
                ApiClient.getClient(context, null, null, false).create(FlyyApi.class).getShareData(null).enqueue(new ShareDataCallback(resultHandler, 18));
                break;
            }
            // The three list cases open the same FlyyPSTListActivity and differ only in the
            // ps_type extra: "survey", "poll" or "trivia".
            case "flyy_open_survey_list_screen": {
                if (activity != null) {
                    Intent intent = new Intent(activity, FlyyPSTListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("ps_type", "survey");
                    activity.startActivity(intent);
                }
                break;
            }
            case "flyy_open_poll_list_screen": {
                if (activity != null) {
                    Intent intent = new Intent(activity, FlyyPSTListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("ps_type", "poll");
                    activity.startActivity(intent);
                }
                break;
            }
            case "flyy_open_trivia_list_screen": {
                if (activity != null) {
                    Intent intent = new Intent(activity, FlyyPSTListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("ps_type", "trivia");
                    activity.startActivity(intent);
                }
                break;
            }
            // surveyId unboxes to int, so it has to be present.
            case "flyy_open_survey_screen": {
                if (activity != null) {
                    int surveyId = call.argument("surveyId");
                    Intent intent = new Intent(activity, FlyySurveyActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("game_id", surveyId);
                    activity.startActivity(intent);
                }
                break;
            }
            case "flyy_open_trivia_screen": {
                if (activity != null) {
                    int triviaId = call.argument("triviaId");
                    Intent intent = new Intent(activity, FlyyTriviaActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("game_id", triviaId);
                    activity.startActivity(intent);
                }
                break;
            }
            // Opens a raffle only when raffle_id is present and non-zero. Otherwise nothing
            // happens and no reply is sent.
            case "flyy_open_raffle_page": {
                if (activity != null) {
                    Integer raffleId = call.argument("raffle_id");
                    if (raffleId != null && raffleId.intValue() != 0) {
                        Intent intent = new Intent(activity, FlyyRaffleActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("flyy_raffle_id", raffleId);
                        activity.startActivity(intent);
                    }
                }
                break;
            }
            case "flyy_open_quiz_history_screen": {
                if (activity != null) {
                    Intent intent = new Intent(activity, FlyyHistoryListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                break;
            }
            case "flyy_open_quiz_list_screen": {
                if (activity != null) {
                    Intent intent = new Intent(activity, FlyyAllQuizActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                break;
            }
            // quiz_id is parsed from text the same way as the invite detail id, then sent as
            // game_id to FlyyQuizLeaderBoardActivity.
            case "flyy_open_quiz_screen": {
                if (activity != null) {
                    Integer quizId = Integer.valueOf(Objects.toString(call.argument("quiz_id")));
                    Intent intent = new Intent(activity, FlyyQuizLeaderBoardActivity.class);
                    if (quizId != null) {
                        intent.putExtra("game_id", quizId);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                break;
            }
            case "flyy_open_bonanza_screen": {
                if (activity != null) {
                    Intent intent = new Intent(activity, FlyyBonanzaContestActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                break;
            }
            // Opens the tournament list in the current task, without the NEW_TASK flag.
            case "flyy_open_games_list_page": {
                if (activity != null) {
                    Intent intent = new Intent(activity, FlyyTournamentListActivity.class);
                    activity.startActivity(intent);
                }
                break;
            }
            // This case has no activity check, so it needs an attached Activity when it is called.
            case "flyy_open_leader_board_histroy_page": {
                activity.startActivity(new Intent(activity, FlyyLeaderBoardHistoryActivity.class));
                break;
            }
            // hideReferralCode unboxes to boolean and has to be present. RewardsManager.appContext
            // has to be set so the preferences can be opened.
            case "flyy_hide_referral_code": {
                boolean hideReferralCode = call.argument("hideReferralCode");
                RewardsManager.preferences = PreferenceManager.getDefaultSharedPreferences(RewardsManager.appContext);
                SharedPreferences.Editor editor = RewardsManager.preferences.edit();
                editor.putBoolean(FlyyHelper.hideReferralCodeKey, hideReferralCode);
                editor.apply();
                break;
            }
            // showReferralHistoryPage is stored in RewardsManager.isTracking.
            case "flyy_set_referral_history_enable": {
                Boolean isTracking = call.argument("showReferralHistoryPage");
                RewardsManager.isTracking = isTracking;
                break;
            }
            // The two referral history label cases store their text in static fields exactly as
            // given.
            case "flyy_set_referral_history_info_message_label": {
                String infoMessageLabel = Objects.toString(call.argument("referralHistoryInfoMessage"));
                RewardsManager.referralHistoryInfoMessage = infoMessageLabel;
                break;
            }
            case "flyy_set_referral_history_message_label": {
                String subtitle = Objects.toString(call.argument("historyMessageLabel"));
                RewardsManager.referralHistoryMessageLabel = subtitle;
                break;
            }
            // These names are accepted with no action and no reply, so they do not fall through to
            // notImplemented.
            case "flyy_handle_background_notification":
            case "flyy_send_fcm_token_to_server":
            case "flyy_handle_foreground_notification":
                break;
            // This case has no braces, so pkgname is scoped to the whole switch block. No other
            // case can declare a variable with that name.
            case "flyy_package_name":
                String pkgname = Objects.toString(call.argument("package-name"));
                RewardsManager.appPackageName = pkgname;
                break;
            case "flyy_set_deeplink_package_name": {
                String bundlePackage = Objects.toString(call.argument("package_name"));
                RewardsManager.bundlePackageName = bundlePackage;
                break;
            }
            // The enable argument is stored directly in RewardsManager.isInitialized.
            case "flyy_set_custom_quiz_enabled": {
                RewardsManager.isInitialized = call.argument("enable");
                break;
            }
            // Passes the remote data map and the application context to NotifyHandleService. No
            // reply is sent.
            case "flyy_handle_notification": {
                Map<String, String> message = call.argument("remote_map_data");
                NotifyHandleService.handleNotification(appContext, message);
                break;
            }
            // Stores three message labels in static fields and the navigate flag in preferences.
            // shouldNavigateToHome unboxes to boolean and has to be present, and
            // RewardsManager.appContext has to be set.
            case "navigate_to_home": {
                boolean state = call.argument("shouldNavigateToHome");

                String noQuizLiveMessage = Objects.toString(call.argument("noQuizLiveMsg"));
                String quizCompletionMessage = Objects.toString(call.argument("quizCompletionMsg"));
                String checkedInBtnText = Objects.toString(call.argument("checkedInButtonText"));

                // Each call replaces all three labels, including with the text "null" for any
                // argument that is absent.
                RewardsManager.noTournamentsMessage = noQuizLiveMessage;
                RewardsManager.quizCompletedMessage = quizCompletionMessage;
                RewardsManager.checkedInMessage = checkedInBtnText;

                RewardsManager.preferences = PreferenceManager.getDefaultSharedPreferences(RewardsManager.appContext);
                SharedPreferences.Editor editor = RewardsManager.preferences.edit();
                editor.putBoolean(FlyyHelper.navigateToHomeKey, state);
                editor.apply();
                break;
            }
            case "flyy_track_ui_events": {
                // Installs a dispatcher built from this plugin rather than from result, so nothing
                // replies to this call from here.
                RewardsManager.eventQueue = new CallbackDispatcher(this, 13);
                break;

            }
            // Keeps result inside a UserSessionCallback in RewardsManager.userSessionCallback. The
            // call is left unanswered here, and a later call of this case replaces the stored
            // callback.
            case "flyy_on_sdk_closed_listener": {
                RewardsManager.userSessionCallback = new UserSessionCallback(result, 4);
                break;
            }
            // Unknown method names get notImplemented, which the Flutter framework reports on the
            // Dart side as a MissingPluginException.
            default:
                result.notImplemented();
                break;
        }
    }
}
