/*
 * Runs as a WorkManager job that reads the notification id, offer id, event type and source from
 * its input, builds one report request and runs it synchronously on the worker's thread. The event
 * type picks the endpoint, and the call's outcome is mapped onto a WorkManager result: transport
 * faults and server errors are retried, and everything else ends the job.
 */
package velnenix.com.flyy.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import retrofit2.Call;
import retrofit2.Response;
import velnenix.com.flyy.model.FlyyNotificationData;

/**
 * Reports a notification event queued by RewardsManager.sendNotificationEvent (input
 * "flyy_notification_id", "flyy_notification_event_type", "flyy_event_source",
 * "flyy_offer_id"): "received" goes to POST flyy_notification_received, "clicked" to
 * POST flyy_notification_clicked, with the source ("push", "inapp") as a query parameter.
 */
public class FlyyNotificationDataWorker extends Worker {
    public final Context context;

    public FlyyNotificationDataWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        // A missing id or offer id arrives as 0 and is sent as is, because nothing here rejects
        // it.
        int notificationId = getInputData().getInt("flyy_notification_id", 0);
        int offerId = getInputData().getInt("flyy_offer_id", 0);
        String eventType = getInputData().getString("flyy_notification_event_type");
        String source = getInputData().getString("flyy_event_source");
        // A new client is built on every run, and it is given no event key or value, unlike the
        // client the event worker builds.
        FlyyApi api = ApiClient.createRetrofit(context, null, null, false).create(FlyyApi.class);
        FlyyNotificationData body = new FlyyNotificationData(notificationId, offerId);
        Call<FlyyNotificationData> call;
        if ("received".equals(eventType)) {
            call = api.notifyNotificationReceived(body, source);
        } else if ("clicked".equals(eventType)) {
            call = api.notifyNotificationClicked(body, source);
        } else {
            // Any other or missing event type fails at once with no request made, since a retry
            // would read the same input.
            return Result.failure();
        }
        Response<FlyyNotificationData> response;
        try {
            response = call.execute();
        } catch (IOException e) {
            return Result.retry();
        }
        if (!response.isSuccessful()) {
            // Only 5xx replies are retried, with the request's back-off; for example, 503 retries
            // while 404 fails. The reply body is never checked.
            return response.code() >= 500 ? Result.retry() : Result.failure();
        }
        return Result.success();
    }
}
