/*
 * Posts one user profile field as a synchronous call from a WorkManager job. The input field name
 * chooses both which property of UserDataRequest is filled and which endpoint receives it, and an
 * unknown field fails before any request. After a reply marked success, a user name is stored
 * through FlyyHelper. RewardsManager.apiService, a shared static callback, is then run once on the
 * main thread and cleared.
 */
package velnenix.com.flyy.workers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import app.garririx.ui.VoidCallback;
import app.rewards.sdk.RewardsManager;
import retrofit2.Call;
import retrofit2.Response;
import velnenix.com.flyy.helpers.FlyyHelper;

/**
 * Sends one user field to the server: input "_for" names it ("user_name", "display_name" or
 * "contact_number") and "value" holds it. A saved user name is also kept locally, and the
 * caller waiting in RewardsManager.apiService is answered once the server has accepted it.
 */
public class FlyySetUserDataWorker extends Worker {
    public final Context context;

    public FlyySetUserDataWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        String field = getInputData().getString("_for");
        String value = getInputData().getString("value");
        // A null field, or a null or empty value, fails at once, so an empty string is never sent.
        if (field == null || value == null || value.isEmpty()) {
            return Result.failure();
        }
        // The body is built before the switch. For an unknown field it stays empty, and it is
        // never sent because the default case returns.
        UserDataRequest request = new UserDataRequest(field, value);
        FlyyApi api = ApiClient.createRetrofit(context, null, null, false).create(FlyyApi.class);
        Call<UserDataRequest> call;
        // These cases use the same three names as the UserDataRequest constructor. The two
        // switches must stay in step, or a field would be posted with an empty body.
        switch (field) {
            case "user_name":
                call = api.setUserName(request);
                break;
            case "display_name":
                call = api.setDisplayName(request);
                break;
            case "contact_number":
                call = api.setContactNumber(request);
                break;
            default:
                return Result.failure();
        }
        Response<UserDataRequest> response;
        try {
            response = call.execute();
        } catch (IOException e) {
            return Result.retry();
        }
        if (!response.isSuccessful()) {
            // Server faults may pass; a refused request stays refused.
            return response.code() >= 500 ? Result.retry() : Result.failure();
        }
        UserDataRequest reply = response.body();
        // A missing body or success false fails without a retry, and then neither the local save
        // nor the callback runs.
        if (reply == null || !reply.isSuccess()) {
            return Result.failure();
        }
        // The save happens only after the server has accepted the value, so the name stored here
        // is one the server took.
        if (field.equals("user_name")) {
            FlyyHelper.saveUserName(context, value);
        }
        // The waiting caller (a Flutter result) must be answered on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The field is read when the posted task runs, not when the worker returns. If it is
            // null by then, no caller is answered.
            VoidCallback callback = RewardsManager.apiService;
            if (callback != null) {
                callback.call();
                // It is cleared after one call so that a later request's caller is not answered by
                // this one.
                RewardsManager.apiService = null;
            }
        });
        return Result.success();
    }

    /**
     * Body of the set_user_name, set_display_name and set_contact_number requests (only the field
     * being set is sent), and their reply.
     */
    public static class UserDataRequest {
        @SerializedName("user_name")
        private String userName;
        @SerializedName("display_name")
        private String displayName;
        @SerializedName("contact_number")
        private String contactNumber;
        /**
         * success and message are filled only from the reply; a request built here leaves success
         * false and message null.
         */
        @SerializedName("success")
        private boolean success;
        @SerializedName("message")
        private String message;

        /**
         * Gson uses this no-argument constructor when it builds the reply.
         */
        public UserDataRequest() {
        }

        /** field is "user_name", "display_name" or "contact_number"; others set nothing. */
        public UserDataRequest(String field, String value) {
            // A switch on a null string throws NullPointerException; doWork checks the field for
            // null before building.
            switch (field) {
                case "user_name":
                    this.userName = value;
                    break;
                case "display_name":
                    this.displayName = value;
                    break;
                case "contact_number":
                    this.contactNumber = value;
                    break;
                default:
                    break;
            }
        }

        public String getUserName() {
            return userName;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }
}
