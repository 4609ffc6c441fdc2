/*
 * Sends one segment request as WorkManager work and maps the result to success, retry or failure.
 */
package velnenix.com.flyy.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import flyy.tasks.SegmentRequest;
import retrofit2.Response;

/**
 * Adds the user to a segment (input "flyy_segment_title", "flyy_segment_key") through
 * POST add_segment.
 */
public class FlyyAddUserToSegmentWorker extends Worker {
    public final Context context;

    public FlyyAddUserToSegmentWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        String title = getInputData().getString("flyy_segment_title");
        String key = getInputData().getString("flyy_segment_key");
        // The work fails only when both are missing or empty. Either one is enough, and the other
        // may be sent as null.
        if ((title == null || title.isEmpty()) && (key == null || key.isEmpty())) {
            return Result.failure();
        }
        Response<SegmentRequest> response;
        try {
            response = ApiClient.createRetrofit(context, null, null, false)
                    .create(FlyyApi.class)
                    .addSegment(new SegmentRequest(title, key))
                    .execute();
        } catch (IOException e) {
            // Network errors are retried.
            return Result.retry();
        }
        if (!response.isSuccessful()) {
            // Server errors are retried and client errors fail. For example, 503 is retried and
            // 404 fails.
            return response.code() >= 500 ? Result.retry() : Result.failure();
        }
        SegmentRequest reply = response.body();
        // An HTTP 200 still fails when the body is null or reports no success.
        return reply != null && reply.isSuccess() ? Result.success() : Result.failure();
    }
}
