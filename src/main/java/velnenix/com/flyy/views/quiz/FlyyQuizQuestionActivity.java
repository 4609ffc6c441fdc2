/*
 * Runs one quiz: it shows the questions one at a time with up to four options A to D, times the
 * player and then opens the result screen. onCreate binds the views and requests the questions for
 * the game id. The fields questions, answers, timerType and questionCount are read here and filled
 * elsewhere, and showQuestions binds the first question and starts the countdown. remainingMillis,
 * questionStartMillis and timeTakenMillis share the timing: each question's starting time is
 * remembered, and moveToNextQuestion adds the difference before it binds the next question or,
 * after the last, calls finishQuiz. finishQuiz queues the score upload, passes the scores to
 * FlyyQuizCongratsActivity and closes this screen.
 */
package velnenix.com.flyy.views.quiz;

import android.content.Intent;
import app.dispatch3.CallbackDispatcher;
import app.garririx.ui2.CountdownTimerDispatcher;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import java.util.List;
import velnenix.com.flyy.R;
import velnenix.com.flyy.model.quiz.AnswerData;
import velnenix.com.flyy.model.quiz.FlyyQuestionData;
import velnenix.com.flyy.model.quiz.FlyyQuestionListData;
import velnenix.com.flyy.views.FlyyBaseActivity;

/** Quiz play ("game_id" extra): loads the questions, then shows them. quizState is the state of the quiz in play. */
public class FlyyQuizQuestionActivity extends FlyyBaseActivity {
    public static int quizState;
    public FlyyQuizQuestionActivity activity;
    public int gameId;
    public boolean loadFailed;
    /**
     * Null until the reply arrives; showQuestions and moveToNextQuestion both check for null.
     */
    public List<FlyyQuestionData> questions;
    /**
     * Sent to the result screen as total_questions.
     */
    public int questionCount;
    /**
     * Copied into questionType when the countdown starts.
     */
    public int timerType;
    public String answerKey;
    /**
     * Searched by answerFor; when this is null, every question's correctAnswer is null.
     */
    public AnswerData[] answers;
    public FlyyQuestionListData questionData;
    public FlyyQuestionListData.FinalScreenData finalScreenData;
    public CountDownTimer countDownTimer;
    public LinearLayout questionLayout;
    public LinearLayout retryLayout;
    public LinearLayout noDataLayout;
    public TextView noDataText;
    public ProgressBar progressBar;
    public TextView questionText;
    /** Kind of timer: 2 is a timer per question (time up reveals the answer); others run one timer for the whole quiz. */
    public int questionType;
    /** Time left on the running countdown, updated on each tick. */
    public long remainingMillis;
    /** remainingMillis when the current question was shown. */
    public long questionStartMillis;
    /** Time spent on the questions left behind. */
    public long timeTakenMillis;
    /**
     * Index into questions of the shown question; showQuestions binds index 0, and
     * moveToNextQuestion increments it before binding the next question.
     */
    public int questionIndex;
    /** The current question's answer: its value is the correct option, "A" to "D". */
    public AnswerData correctAnswer;
    public TextView submitButton;
    public LinearLayout timerLayout;
    public LinearLayout timeUpLayout;
    public LinearLayout hoursLayout;
    public LinearLayout minutesLayout;
    public TextView hoursText;
    public TextView minutesText;
    public TextView secondsText;
    public TextView hoursSeparator;
    public TextView minutesSeparator;
    public MaterialCardView optionAView;
    public MaterialCardView optionBView;
    public MaterialCardView optionCView;
    public MaterialCardView optionDView;
    public TextView optionALabel;
    public TextView optionBLabel;
    public TextView optionCLabel;
    public TextView optionDLabel;
    public ImageView optionAIcon;
    public ImageView optionBIcon;
    public ImageView optionCIcon;
    public ImageView optionDIcon;
    /** The options picked so far (QuizResult: question key, option), saved with the score. */
    public java.util.ArrayList answerList = new java.util.ArrayList();
    /** How many picked options were right. */
    public int correctAnswers;
    /** The "rewards_sc_ref" extra (the scratch card the quiz unlocks), saved with the answers. */
    public static String scratchCardRef;
    /** The leave-the-quiz confirmation shown by showExitDialog. */
    public android.app.Dialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_quiz_question);
        activity = this;
        questionLayout = findViewById(R.id.quiz_question_layout);
        retryLayout = findViewById(R.id.retry_layout);
        noDataLayout = findViewById(R.id.no_data_layout);
        noDataText = findViewById(R.id.quiz_no_data_text);
        progressBar = findViewById(R.id.quiz_progress);
        questionText = findViewById(R.id.quiz_question_text);
        submitButton = findViewById(R.id.quiz_submit_button);
        timerLayout = findViewById(R.id.quiz_timer_layout);
        timeUpLayout = findViewById(R.id.quiz_time_up_layout);
        hoursLayout = findViewById(R.id.quiz_hours_layout);
        minutesLayout = findViewById(R.id.quiz_minutes_layout);
        hoursText = findViewById(R.id.quiz_hours_text);
        minutesText = findViewById(R.id.quiz_minutes_text);
        secondsText = findViewById(R.id.quiz_seconds_text);
        hoursSeparator = findViewById(R.id.quiz_hours_separator);
        minutesSeparator = findViewById(R.id.quiz_minutes_separator);
        optionAView = findViewById(R.id.quiz_option_a);
        optionBView = findViewById(R.id.quiz_option_b);
        optionCView = findViewById(R.id.quiz_option_c);
        optionDView = findViewById(R.id.quiz_option_d);
        optionALabel = findViewById(R.id.quiz_option_a_label);
        optionBLabel = findViewById(R.id.quiz_option_b_label);
        optionCLabel = findViewById(R.id.quiz_option_c_label);
        optionDLabel = findViewById(R.id.quiz_option_d_label);
        optionAIcon = findViewById(R.id.quiz_option_a_icon);
        optionBIcon = findViewById(R.id.quiz_option_b_icon);
        optionCIcon = findViewById(R.id.quiz_option_c_icon);
        optionDIcon = findViewById(R.id.quiz_option_d_icon);
        gameId = getIntent().getIntExtra("game_id", 0);
        // Static, so each new quiz screen overwrites the value left by the one before.
        scratchCardRef = getIntent().getStringExtra("rewards_sc_ref");
        submitButton.setOnClickListener(new app.garririx.dispatch.QuizClickListener(this, 1));
        // The reply (app.dispatch3.CallbackDispatcher kind 4) keeps the questions and the answer key.
        app.garririx.ui.ApiClient.getClient(this, null, null, false).create(app.garririx.ui.FlyyApi.class)
                .getPlayQuiz(gameId).enqueue(new CallbackDispatcher(this, 4));
    }

    /** Shows a question and its options A to D; a tap on an option records and marks it (ScratchOrAnswerListener). */
    public void bindQuestion(FlyyQuestionData question) {
        questionText.setText(question.getQuestion());
        correctAnswer = answerFor(question);
        // Index i in these arrays stands for option "ABCD".charAt(i).
        MaterialCardView[] cards = {optionAView, optionBView, optionCView, optionDView};
        TextView[] labels = {optionALabel, optionBLabel, optionCLabel, optionDLabel};
        ImageView[] icons = {optionAIcon, optionBIcon, optionCIcon, optionDIcon};
        // All four cards are reset and hidden first, so nothing from the previous question carries
        // over, such as a mark, a visible card or a colored label.
        for (int i = 0; i < 4; i++) {
            cards[i].setVisibility(View.GONE);
            cards[i].setStrokeWidth(0);
            labels[i].setTextColor(Color.parseColor("#212121"));
            icons[i].setVisibility(View.GONE);
        }
        for (velnenix.com.flyy.model.quiz.FlyyQuestionOptionList option : question.getOptions()) {
            // Example: key "C" gives 2. The length check drops keys such as "" or "AB", for which
            // indexOf gives 0 and which would otherwise reach card A.
            int i = "ABCD".indexOf(option.getKey());
            if (option.getKey().length() == 1 && i >= 0) {
                // A key repeated in the options reuses the same card, so the later option's text
                // and listener replace the earlier ones.
                cards[i].setVisibility(View.VISIBLE);
                labels[i].setText(option.getValue());
                cards[i].setOnClickListener(new app.garririx.ui.ScratchOrAnswerListener(this, option.getKey(), cards[i], icons[i], labels[i], 1));
            }
        }
    }

    /**
     * After the last question: the answers are saved and their score upload queued as the exit
     * dialog's "submit" does (QuizClickListener 3), and the result opens; each right answer is
     * worth 1000 points and the seconds taken are added, as on the custom quiz.
     */
    public void finishQuiz() {
        // Queued before the result opens; the kind 3 listener is invoked directly, with the submit
        // button as its view.
        new app.garririx.dispatch.QuizClickListener(this, 3).onClick(submitButton);
        // Truncates: 12,800 ms gives 12 seconds.
        int seconds = (int) java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(timeTakenMillis);
        Intent intent = new Intent(this, FlyyQuizCongratsActivity.class);
        intent.putExtra("time_score", String.valueOf(seconds));
        intent.putExtra("question_score", String.valueOf(correctAnswers * 1000));
        // Example: 3 right answers and 45 seconds give a question score of 3000 and a total of
        // 3045.
        intent.putExtra("total_score", String.valueOf(correctAnswers * 1000 + seconds));
        intent.putExtra("correct_answers", correctAnswers);
        intent.putExtra("total_questions", questionCount);
        startActivity(intent);
        // Closing this screen keeps back on the result from returning to a finished quiz.
        finish();
    }

    /** No answer can be submitted: the button is greyed and takes no taps. */
    public void disableSubmitButton() {
        submitButton.setEnabled(false);
        submitButton.setBackgroundColor(Color.parseColor("#9E9E9E"));
    }

    /** Marks an option right (green, tick) or wrong (red, cross). */
    public void highlightOption(boolean correct, MaterialCardView card, TextView label, ImageView icon) {
        int color = Color.parseColor(correct ? "#70B865" : "#8A0B1C");
        card.setStrokeColor(color);
        // bindQuestion resets this stroke to 0 for the next question.
        card.setStrokeWidth(4);
        label.setTextColor(color);
        icon.setImageResource(correct ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_delete);
        icon.setVisibility(View.VISIBLE);
    }

    /** Asks before leaving the quiz (flyy_quiz_exit_dialog); only its own buttons close it. */
    public void showExitDialog() {
        // A new dialog is made on each call, and exitDialog refers to the latest one.
        exitDialog = new android.app.Dialog(this);
        exitDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        exitDialog.setCancelable(false);
        exitDialog.setContentView(R.layout.flyy_quiz_exit_dialog);
        // Close and negative both use kind 2; positive uses kind 3, the same kind finishQuiz
        // invokes.
        exitDialog.findViewById(R.id.quiz_exit_dialog_close).setOnClickListener(new app.garririx.dispatch.QuizClickListener(this, 2));
        exitDialog.findViewById(R.id.quiz_exit_dialog_negative).setOnClickListener(new app.garririx.dispatch.QuizClickListener(this, 2));
        exitDialog.findViewById(R.id.quiz_exit_dialog_positive).setOnClickListener(new app.garririx.dispatch.QuizClickListener(this, 3));
        exitDialog.show();
    }

    /**
     * Leaves the current question, which started at startMillis left on the timer; timedOut marks
     * it unanswered. The time spent is added up, and the quiz ends after the last question.
     */
    public void moveToNextQuestion(long startMillis, boolean timedOut) {
        // Example: a question shown with 60,000 ms left and left at 48,500 ms adds 11,500 ms.
        // Math.max stops a negative gap, when remainingMillis is above startMillis, from lowering
        // the total.
        timeTakenMillis += Math.max(0L, startMillis - remainingMillis);
        questionIndex++;
        // A null question list ends the quiz too.
        if (questions == null || questionIndex >= questions.size()) {
            // The countdown is stopped before the result opens, so it does not keep running.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            finishQuiz();
            return;
        }
        // Swaps back to the timer in case the time-up view was showing for the question just left.
        timeUpLayout.setVisibility(View.GONE);
        timerLayout.setVisibility(View.VISIBLE);
        bindQuestion(questions.get(questionIndex));
        // Set after binding, so the next question's time is measured from this point.
        questionStartMillis = remainingMillis;
    }

    /** The answer whose key is the question's id, or null when there is none. */
    public AnswerData answerFor(FlyyQuestionData question) {
        if (answers != null) {
            for (AnswerData answer : answers) {
                // The first answer whose key equals the question's id is returned; a question
                // without one gets null.
                if (answer.getKey() == question.getId()) {
                    return answer;
                }
            }
        }
        return null;
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /** Starts the quiz from its first question. */
    public void setupQuiz() {
        loadFailed = false;
        questionLayout.setVisibility(View.VISIBLE);
    }

    /** Shows the first question of the loaded list. */
    public void showQuestions(FlyyQuestionListData data) {
        // With no questions nothing is bound and no countdown starts.
        if (questions != null && !questions.isEmpty()) {
            bindQuestion(questions.get(0));
            startTimer(data);
        }
    }

    /**
     * Runs the quiz's countdown (CountdownTimerDispatcher kind 5): quiz_timer seconds, or less when
     * the quiz ends sooner; the timer type from the reply says whether time up reveals the answer.
     */
    public void startTimer(FlyyQuestionListData data) {
        // The multiplication is done in long; example: quiz_timer 90 gives 90,000 ms.
        long left = data.getQuiz_timer() * 1000L;
        try {
            // Example: a 90,000 ms timer with the end 30,000 ms away gives 30,000; an end already
            // past gives a negative value, and then no countdown starts.
            left = Math.min(left, velnenix.com.flyy.helpers.FlyyHelper.serverDateFormat.parse(data.getEndsAt()).getTime()
                    - System.currentTimeMillis());
        } catch (java.text.ParseException | NullPointerException e) {
            // no end time: the quiz timer alone
        }
        questionType = timerType;
        remainingMillis = left;
        // Both start at the full time, so the first question's time is measured from the start of
        // the countdown.
        questionStartMillis = left;
        // With no time left, the first question stays shown without a countdown.
        if (left > 0) {
            countDownTimer = new CountdownTimerDispatcher(this, left, 5);
            countDownTimer.start();
        }
    }

    /**
     * Queues the score upload again with the input of the one that failed (game id and qca
     * message), for QuizScoreCounterTask's retries. The answers are the ones saved last.
     */
    public static void resubmitScore(android.content.Context context, androidx.work.Data input) {
        androidx.work.Constraints constraints = new androidx.work.Constraints.Builder()
                .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).build();
        androidx.work.OneTimeWorkRequest request = new androidx.work.OneTimeWorkRequest.Builder(
                velnenix.com.flyy.workers.FlyySubmitQuizScoreWorker.class)
                .setConstraints(constraints)
                .setInputData(input)
                .build();
        androidx.work.WorkManager workManager = velnenix.com.flyy.helpers.FlyyHelper.getWorkManager(context);
        // When FlyyHelper gives no WorkManager, nothing is queued.
        if (workManager != null) {
            workManager.enqueue(request);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the quiz countdown when the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
