/*
 * Sends the scratched state of one card as a synchronous call from a WorkManager job. It retries
 * on network faults and 5xx replies, and fails on a missing reference number or any other refusal.
 * A successful reply is handed to MultiCallbackHandler before the job reports success.
 */
package velnenix.com.flyy.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;

import app.garririx.ui.ApiClient;
import app.garririx.dispatch.MultiCallbackHandler;
import app.garririx.ui.FlyyApi;
import retrofit2.Call;
import retrofit2.Response;
import velnenix.com.flyy.model.FlyyScratchReward;

/**
 * Marks one of the user's reward scratch cards as scratched (input "ref_num", the card's reference
 * number) through PUT scratch_user_offer/{ref_num}, so a scratch made while offline still reaches
 * the server.
 */
public class FlyyUserRewardsWorker extends Worker {
    public final Context a;

    public FlyyUserRewardsWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.a = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        String refNum = getInputData().getString("ref_num");
        // Without a reference number there is no card to mark, so the job fails at once without a
        // request.
        if (refNum == null || refNum.isEmpty()) {
            return Result.failure();
        }
        Call<FlyyScratchReward> call = ApiClient.createRetrofit(a, null, null, false)
                .create(FlyyApi.class)
                .updateScratchUserOffer(refNum);
        Response<FlyyScratchReward> response;
        try {
            response = call.execute();
        } catch (IOException e) {
            return Result.retry();
        }
        if (!response.isSuccessful()) {
            // For example, 500 or 503 retries while 404 fails. A 2xx body is passed on without a
            // success check here.
            return response.code() >= 500 ? Result.retry() : Result.failure();
        }
        // The scratch reward goes to the open scratch dialogs and the stamps screen (the callback's scratch-reward kind).
        new MultiCallbackHandler(this, 1).onResponse(call, response);
        return Result.success();
    }
}
