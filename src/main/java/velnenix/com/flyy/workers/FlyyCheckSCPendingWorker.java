/*
 * Runs one pending-scratch-card check as WorkManager work. Network errors and 5xx responses are
 * retried and other HTTP errors fail. A reply with no card counts as success. When a card is
 * pending, the stored app-info flag chooses between two dialogs, and the dialog is posted to the
 * main thread.
 */
package velnenix.com.flyy.workers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.rewards.sdk.RewardsManager;
import retrofit2.Response;
import velnenix.com.flyy.model.FlyyPendingScratchCard;

/**
 * Asks GET v2/check_pending_sc whether a scratch card waits for the user and, if one does, shows
 * it: as the scratchable dialog when app info turned "_flyy_sp_show_scratchable_reward_won_popup"
 * on, else as the reward-won dialog with its deep link.
 */
public class FlyyCheckSCPendingWorker extends Worker {
    /**
     * Context given to the worker. It is used for the request, the preferences and the dialogs.
     */
    public final Context a;

    public FlyyCheckSCPendingWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.a = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Response<FlyyPendingScratchCard> response;
        try {
            response = ApiClient.createRetrofit(a, null, null, false)
                    .create(FlyyApi.class)
                    .checkPendingScratchCards()
                    .execute();
        } catch (IOException e) {
            // Network errors are retried.
            return Result.retry();
        }
        if (!response.isSuccessful()) {
            // For example, 500 is retried and 403 fails.
            return response.code() >= 500 ? Result.retry() : Result.failure();
        }
        FlyyPendingScratchCard card = response.body();
        // success false means no card is pending: nothing to show, and nothing failed.
        if (card == null || !card.isSuccess()) {
            return Result.success();
        }
        // Defaults to false when app info has not stored the flag yet, which leads to the
        // reward-won dialog.
        boolean scratchable = PreferenceManager.getDefaultSharedPreferences(a)
                .getBoolean("_flyy_sp_show_scratchable_reward_won_popup", false);
        // The dialogs are shown from the main thread, because doWork runs on a background thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (scratchable) {
                RewardsManager.showScratchRewardDialog(a, card.getTitle(), card.getDescription(),
                        card.isShowConfetti(), card.getRefNum());
            } else {
                RewardsManager.showRewardWonDialog(a, card.getTitle(), card.getDescription(),
                        card.getDeeplink(), card.getButtonText(), card.isShowConfetti());
            }
        });
        // Success is returned as soon as the dialog is posted, before it shows. A failure while
        // showing it does not change the work result.
        return Result.success();
    }
}
