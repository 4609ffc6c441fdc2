/*
 * Sends a tracked event synchronously from a WorkManager job and decides from the outcome whether
 * WorkManager retries it. Network faults and 5xx replies retry until MAX_ATTEMPTS runs are used
 * up; other refusals, and replies without success, fail. On success the parsed reply goes to
 * FlyyEventCallback on the main looper. For non-internal events, a delayed job that needs a
 * network then checks for pending scratch cards.
 */
package velnenix.com.flyy.workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.rewards.sdk.FlyyEventCallback;
import retrofit2.Call;
import retrofit2.Response;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyEvent;

/**
 * Sends one event queued by RewardsManager.sendEvent (input "key", "value", "is_internal") to
 * POST v1/track_flyy_event. A reply the server accepted is handed to FlyyEventCallback, which
 * refreshes app info after the set-user and set-token events and otherwise answers the caller
 * waiting in RewardsManager.apiService. A partner event may earn a scratch card, so a check for
 * pending scratch cards follows it.
 */
public class FlyySendEventWorker extends Worker {
    /** Network faults are retried (with the request's back-off) up to this many runs in all. */
    static final int MAX_ATTEMPTS = 9;

    /** Delay before the pending scratch-card check, so the server has granted the reward. */
    static final long PENDING_CHECK_DELAY_SECONDS = 5;

    public final Context a;
    public final SharedPreferences b;

    public FlyySendEventWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.a = context;
        this.b = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @NonNull
    @Override
    public Result doWork() {
        String key = getInputData().getString("key");
        String value = getInputData().getString("value");
        boolean isInternal = getInputData().getBoolean("is_internal", false);
        // Without a key there is no event to send, so the job fails; the value may be null.
        if (key == null || key.isEmpty()) {
            return Result.failure();
        }
        // The event itself travels in the headers' app data as well as in the body.
        Call<FlyyEvent> call = ApiClient.createRetrofit(a, key, value, isInternal)
                .create(FlyyApi.class)
                .trackEvent(new FlyyEvent(key, value));
        Response<FlyyEvent> response;
        try {
            response = call.execute();
        } catch (IOException e) {
            // getRunAttemptCount starts at 0, so adding 1 gives the number of this run. Runs 1 to
            // 8 retry; on the ninth, 8 + 1 is not below 9, so the job gives up.
            return getRunAttemptCount() + 1 < MAX_ATTEMPTS ? Result.retry() : Result.failure();
        }
        if (!response.isSuccessful()) {
            // Only 5xx replies get another run, under the same cap; 4xx replies fail at once.
            return response.code() >= 500 && getRunAttemptCount() + 1 < MAX_ATTEMPTS
                    ? Result.retry() : Result.failure();
        }
        FlyyEvent reply = response.body();
        // A 2xx reply whose body is missing or not marked success ends the job as failed, and no
        // callback runs.
        if (reply == null || !reply.isSuccess()) {
            return Result.failure();
        }
        // Callers waiting on the event are Flutter results, answered on the main thread.
        FlyyEventCallback callback = new FlyyEventCallback(key);
        // The call and response captured here are already complete. Posting only moves the
        // callback onto the main thread, and the worker returns success without waiting for it.
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(call, response));
        // Only partner events, not internal ones, can earn a scratch card, so only they lead to
        // the check.
        if (!isInternal) {
            checkPendingScratchCards();
        }
        return Result.success();
    }

    private void checkPendingScratchCards() {
        WorkManager workManager = FlyyHelper.getWorkManager(a);
        // When FlyyHelper gives no WorkManager, the check is skipped and the event still counts as
        // sent.
        if (workManager == null) {
            return;
        }
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // A one-time request that needs a network and waits PENDING_CHECK_DELAY_SECONDS. It is
        // enqueued without a unique name, so every event adds a check of its own.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FlyyCheckSCPendingWorker.class)
                .setConstraints(constraints)
                .setInitialDelay(PENDING_CHECK_DELAY_SECONDS, TimeUnit.SECONDS)
                .build();
        workManager.enqueue(request);
    }
}
