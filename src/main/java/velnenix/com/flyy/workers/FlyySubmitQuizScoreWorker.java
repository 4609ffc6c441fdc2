/*
 * Submits a saved quiz answer set from a WorkManager job as one synchronous call. The qca message
 * decides which endpoint gets the score, and the same flag later decides whether a scratch-card
 * check is queued. Network faults and 5xx replies retry up to MAX_ATTEMPTS runs, and other
 * refusals fail. The answers come from FlyyHelper storage rather than from the input, so the quiz
 * screen must save them before this job runs.
 */
package velnenix.com.flyy.workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import retrofit2.Call;
import retrofit2.Response;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.quiz.FlyyAnswerData;

/**
 * Uploads the score of the quiz just played (input "game_id", "qca_message"), from the answers
 * the quiz screen kept with FlyyHelper.saveQuizAnswers. A quiz that unlocks a scratch card
 * ("unlock_scratch_card" in its qca message) was loaded from quiz/{id} and records its score at
 * record_quiz_score/{id}, and its card is looked for afterwards; any other quiz was loaded from
 * play_quiz/{id} and records at record_score/{id}.
 */
public class FlyySubmitQuizScoreWorker extends Worker {
    /** Network faults are retried (with back-off) up to this many runs in all. */
    static final int MAX_ATTEMPTS = 9;

    public final Context a;
    public final SharedPreferences b;

    public FlyySubmitQuizScoreWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.a = context;
        this.b = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @NonNull
    @Override
    public Result doWork() {
        int gameId = getInputData().getInt("game_id", 0);
        String qcaMessage = getInputData().getString("qca_message");
        // The answers are read from storage when the job runs, not carried in the work input.
        FlyyAnswerData answers = FlyyHelper.getSavedQuizAnswers(a);
        // 0 is the default for a missing game_id, so it stands for no game, and absent answers
        // leave nothing to score. Both cases fail without a request.
        if (gameId == 0 || answers == null) {
            return Result.failure();
        }
        // This is a substring test: any message containing the phrase anywhere counts, and a null
        // message means a plain quiz.
        boolean unlocksScratchCard = qcaMessage != null && qcaMessage.contains("unlock_scratch_card");
        FlyyApi api = ApiClient.createRetrofit(a, null, null, false).create(FlyyApi.class);
        Call<FlyyAnswerData> call = unlocksScratchCard
                ? api.recordQuizScore(gameId, answers)
                : api.recordScore(gameId, answers);
        Response<FlyyAnswerData> response;
        try {
            response = call.execute();
        } catch (IOException e) {
            // The run count starts at 0, so runs 1 to 8 may retry and the ninth gives up.
            return getRunAttemptCount() + 1 < MAX_ATTEMPTS ? Result.retry() : Result.failure();
        }
        if (!response.isSuccessful()) {
            // Only 5xx replies retry, under the same cap; 4xx replies fail at once.
            return response.code() >= 500 && getRunAttemptCount() + 1 < MAX_ATTEMPTS
                    ? Result.retry() : Result.failure();
        }
        // Any successful status is enough here, because the reply body is never read.
        if (unlocksScratchCard) {
            WorkManager workManager = FlyyHelper.getWorkManager(a);
            if (workManager != null) {
                Constraints constraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build();
                // Unlike the event worker's check, this one has no initial delay and runs as soon
                // as a network is connected.
                workManager.enqueue(new OneTimeWorkRequest.Builder(FlyyCheckSCPendingWorker.class)
                        .setConstraints(constraints)
                        .build());
            }
        }
        return Result.success();
    }
}
