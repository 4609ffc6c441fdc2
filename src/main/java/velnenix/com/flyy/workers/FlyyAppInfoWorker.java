/*
 * Runs the app-info request as WorkManager work. Network errors and 5xx responses are retried,
 * while other bad replies fail without storing anything. A good reply goes to store. store first
 * enqueues any work that was waiting for app info, then saves the info and its flags, the user
 * name and the session. After that it posts to the main thread, where it answers a waiting caller,
 * may show the pop-up and notifies an open offers screen. The preferences are committed before the
 * post, so everything that runs on the main thread reads the new values.
 */
package velnenix.com.flyy.workers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import java.io.IOException;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.garririx.ui.VoidCallback;
import app.rewards.sdk.RewardsManager;
import retrofit2.Response;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyAppInfo;
import velnenix.com.flyy.model.FlyyAppInfoData;
import velnenix.com.flyy.model.FlyyNotificationData;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.views.FlyyDialogActivity;
import velnenix.com.flyy.views.FlyyOffersActivity;

/**
 * Fetches GET v9/flyy_app_info and keeps what it says, as app/dispatch3/CallbackDispatcher's
 * default (app-info) branch does: the info as JSON under "_flyy_app_info_data", its display
 * flags under "_flyy_sp_*", the user name and session time; then it answers the caller waiting
 * in RewardsManager.apiService and shows the pop-up notification the info may carry.
 */
public class FlyyAppInfoWorker extends Worker {
    public final Context context;

    public FlyyAppInfoWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Response<FlyyAppInfo> response;
        try {
            response = ApiClient.createRetrofit(context, null, null, false)
                    .create(FlyyApi.class)
                    .getAppInfo()
                    .execute();
        } catch (IOException e) {
            // Network errors are retried.
            return Result.retry();
        }
        if (!response.isSuccessful()) {
            // For example, 502 is retried and 401 fails.
            return response.code() >= 500 ? Result.retry() : Result.failure();
        }
        FlyyAppInfo appInfo = response.body();
        // Nothing is stored unless success is exactly true and info is present.
        if (appInfo == null || !Boolean.TRUE.equals(appInfo.getSuccess()) || appInfo.getInfo() == null) {
            return Result.failure();
        }
        store(appInfo.getInfo());
        return Result.success();
    }

    private void store(FlyyAppInfoData info) {
        // Work that waited for app info goes out now, once.
        WorkRequest waiting = RewardsManager.workRequest;
        WorkManager workManager = FlyyHelper.getWorkManager(context);
        if (waiting != null && workManager != null) {
            // The request is cleared after it is enqueued, so a second run cannot enqueue it
            // again. If there is no WorkManager, the request stays for a later run.
            workManager.enqueue(waiting);
            RewardsManager.workRequest = null;
        }
        // Set from the info's UI-events flag on every successful run.
        RewardsManager.isSdkReady = info.isSendUIEventsCallback();

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // The whole info object is kept as JSON, and the flags below are stored as well so they
        // can be read one by one.
        editor.putString("_flyy_app_info_data", new Gson().toJson(info));
        editor.putBoolean("_flyy_sp_show_wallet", info.isShowWallet());
        editor.putBoolean("_flyy_sp_show_button_in_rewards_screen", info.isShowActionButtonInRewards());
        editor.putBoolean("_flyy_sp_show_currency_name_offers", info.isOffersShowCurrencyName());
        editor.putBoolean("_flyy_sp_show_currency_list_offers", info.isOffersShowCurrencyList());
        editor.putBoolean("_flyy_sp_show_currency_name_rewards", info.isRewardsShowCurrencyName());
        editor.putBoolean("_flyy_sp_show_currency_list_rewards", info.isRewardsShowCurrencyList());
        editor.putBoolean("_flyy_sp_show_scratchable_reward_won_popup", info.isShowScratchableRewardWonPopup());
        editor.putBoolean("_flyy_sp_show_native_tournament_screen", info.isNativeTournamentScreen());
        // May store null if the info has no tournament URL.
        editor.putString("_flyy_web_tournament_url", info.getTournamentUrl());
        // Committed before the caller is answered, so it reads the new values.
        editor.commit();
        FlyyHelper.saveUserName(context, info.getUserName());
        // Called with null as its second argument.
        FlyyHelper.updateSession(context, null);

        // The waiting caller (a Flutter result) must be answered on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            VoidCallback callback = RewardsManager.apiService;
            if (callback != null) {
                callback.call();
                // Cleared after the call, so a later run cannot answer the same caller twice.
                RewardsManager.apiService = null;
            }
            FlyyNotificationData popup = info.getPopupData();
            // The pop-up opens only when the flag is on and pop-up data exists.
            if (info.isShowPopup() && popup != null) {
                showPopup(popup);
            }
            // An open offers screen reads the new offers, and gets the check-in offer.
            Handler offersHandler = FlyyOffersActivity.handler;
            if (offersHandler != null) {
                // Message 120 goes first. Then each check-in offer follows as a 19089 message
                // carrying the offer, matched regardless of case.
                offersHandler.sendEmptyMessage(120);
                // A null offers list is treated as empty.
                for (FlyyOffers offer : info.getOffers() != null ? info.getOffers() : new java.util.ArrayList<FlyyOffers>()) {
                    if ("checkin".equalsIgnoreCase(offer.getOfferTypeCode())) {
                        offersHandler.sendMessage(offersHandler.obtainMessage(19089, offer));
                    }
                }
            }
        });
    }

    /** Opens the SDK's pop-up screen with the extras it reads; nothing when it is not declared. */
    private void showPopup(FlyyNotificationData popup) {
        Intent intent = new Intent(context, FlyyDialogActivity.class);
        // A worker's context need not be an Activity, and starting an activity from a non-Activity
        // context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("flyy_notification_id", popup.getNotification_id());
        intent.putExtra("flyy_notification_title", popup.getTitle());
        intent.putExtra("flyy_notification_message", popup.getMessage());
        intent.putExtra("flyy_notification_big_image", popup.getBigImage());
        intent.putExtra("flyy_notification_deeplink", popup.getDeeplink());
        intent.putExtra("flyy_offer_id", popup.getCampaign_id());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The failure is only logged. The work has already counted as a success.
            android.util.Log.w(FlyyHelper.TAG, "notification pop-up screen is not available", e);
        }
    }
}
