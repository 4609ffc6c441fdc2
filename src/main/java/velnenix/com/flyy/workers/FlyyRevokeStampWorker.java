/*
 * Runs the recall as a synchronous call on WorkManager's thread and turns the outcome into a job
 * result. A missing id fails at once; network faults and 5xx replies retry; other refusals, and a
 * reply not marked successful, fail. Only a confirmed recall notifies the stamps screen.
 */
package velnenix.com.flyy.workers;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import retrofit2.Response;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.RevokeResponseObjectFlyy;
import velnenix.com.flyy.views.scratch.FlyyWinRewardsAndGiftsActivity;

/**
 * Takes back a shared stamp gift (input "id", the gift's transfer id) through
 * PUT gifts/{id}/recall for the live campaign; once it is taken back, the open stamps screen is
 * asked to reload (FlyyWinRewardsAndGiftsActivity.handler, message 123).
 */
public class FlyyRevokeStampWorker extends Worker {
    public final Context context;

    public FlyyRevokeStampWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        String id = getInputData().getString("id");
        // With no id there is nothing to recall, so the job fails instead of retrying, because
        // later runs would read the same input.
        if (id == null || id.isEmpty()) {
            return Result.failure();
        }
        Response<RevokeResponseObjectFlyy> response;
        try {
            // This call passes FlyyHelper's request headers as an explicit argument, which none of
            // the other workers' calls do.
            response = ApiClient.createRetrofit(context, null, null, false)
                    .create(FlyyApi.class)
                    .recallGift(id, FlyyHelper.getRequestHeaders(context))
                    .execute();
        } catch (IOException e) {
            return Result.retry();
        }
        if (!response.isSuccessful()) {
            return response.code() >= 500 ? Result.retry() : Result.failure();
        }
        RevokeResponseObjectFlyy reply = response.body();
        // A 2xx reply with a missing body or success false is final, and the screen is not told to
        // reload.
        if (reply == null || !reply.isSuccess()) {
            return Result.failure();
        }
        // The handler is a static field. When it is null there is no screen to refresh, so the
        // message is skipped and the recall still counts as a success.
        Handler handler = FlyyWinRewardsAndGiftsActivity.handler;
        if (handler != null) {
            handler.sendEmptyMessage(123);
        }
        return Result.success();
    }
}
