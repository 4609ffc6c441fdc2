/*
 * Loads one quiz by its game id and shows its name, its status, an action button, a countdown and
 * a pager of prize and leaderboard pages. onCreate binds the views, installs the shared static
 * handler and the click listeners, then calls loadQuiz. The reply to loadQuiz fills quizData,
 * canPlayQuiz and the button, sets quizStarted through updateQuizState, starts the countdown and
 * builds the pager. The countdown's target depends on quizStarted, so updateQuizState must run
 * before startTimer or restartTimer. The static handlers are set in onCreate and cleared in
 * onDestroy.
 */
package velnenix.com.flyy.views.quiz;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.garririx.dispatch.QuizLeaderboardClickListener;
import app.garririx.ui2.CountdownTimerDispatcher;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.quiz.FlyyQuizGameData;
import velnenix.com.flyy.views.FlyyBaseActivity;

/** One quiz ("game_id" extra): status, countdown and leaderboard; back arrow, history link. eventHandler (also F0, finishHandler) takes 121232 once a quiz is played, to reload. */
public class FlyyQuizLeaderBoardActivity extends FlyyBaseActivity implements app.garririx.dispatch.LeaderboardListener,
        app.garririx.dispatch.RankListener, app.garririx.dispatch.ShareListener {
    /**
     * Null whenever no screen of this class is alive, because onCreate sets it and onDestroy
     * clears it; a sender finds null after the screen is gone.
     */
    public static Handler eventHandler;
    public static Handler F0;
    public static Handler finishHandler;
    /** After the quiz ends, the history screen opens. */
    public static boolean openHistoryOnExit;
    public Context context;
    /**
     * 0 when the intent has no game_id.
     */
    public int gameId;
    public String shareText;
    public String quizBannerUrl;
    public boolean canPlayQuiz;
    public boolean quizStarted;
    /**
     * Null until loadQuiz's reply arrives; startTimer reads it, and a null value there ends in a
     * caught NullPointerException.
     */
    public FlyyQuizGameData quizData;
    public CountDownTimer countDownTimer;
    public TextView statusText;
    public TextView timerText;
    public TextView daysText;
    public TextView hoursText;
    public TextView minutesText;
    public TextView secondsText;
    public Button actionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_quiz_leader_board);
        statusText = findViewById(R.id.quiz_status_text);
        timerText = findViewById(R.id.quiz_timer_text);
        daysText = findViewById(R.id.quiz_days_text);
        hoursText = findViewById(R.id.quiz_hours_text);
        minutesText = findViewById(R.id.quiz_minutes_text);
        secondsText = findViewById(R.id.quiz_seconds_text);
        actionButton = findViewById(R.id.quiz_action_button);
        context = this;
        gameId = getIntent().getIntExtra("game_id", 0);
        // Bound to the main looper, so handleMessage runs on the UI thread, where recreate may be
        // called; messages with any other what are ignored.
        eventHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 121232) {
                    // recreate runs onCreate again, which installs a new handler and loads the
                    // quiz afresh.
                    recreate();
                }
            }
        };
        // All three names share this one instance, so a message sent through any of them arrives
        // here.
        F0 = eventHandler;
        finishHandler = eventHandler;
        quizBannerUrl = getIntent().getStringExtra("banner");
        actionButton.setOnClickListener(new app.garririx.dispatch.QuizShareClickListener(this, 1));
        findViewById(R.id.quiz_share_button).setOnClickListener(new app.garririx.dispatch.QuizShareClickListener(this, 0));
        findViewById(R.id.quiz_leaderboard_back).setOnClickListener(new QuizLeaderboardClickListener(this, 1));
        findViewById(R.id.quiz_history_button).setOnClickListener(new QuizLeaderboardClickListener(this, 2));
        // Called last because the reply writes to the views and listeners set above.
        loadQuiz();
    }

    /**
     * Loads the quiz (GET v2/quiz_game/{id}); its reply names the quiz, says whether it can be
     * played now (the button plays it, or offers a reminder before it starts) and sets up the
     * prize and leaderboard pages.
     */
    public void loadQuiz() {
        app.garririx.ui.ApiClient.getClient(this, null, null, false).create(app.garririx.ui.FlyyApi.class)
                .getQuizGame(gameId).enqueue(new retrofit2.Callback<FlyyQuizGameData>() {
                    @Override
                    public void onResponse(retrofit2.Call<FlyyQuizGameData> call, retrofit2.Response<FlyyQuizGameData> response) {
                        quizData = response.body();
                        // An HTTP error, an empty body, or a success flag that is false or null
                        // all count as failure; Boolean.TRUE.equals treats null as false.
                        if (!response.isSuccessful() || quizData == null || !Boolean.TRUE.equals(quizData.getSuccess())) {
                            // Shows the server's message when a body came back, otherwise a fixed
                            // text.
                            statusText.setText(quizData != null ? quizData.getMessage() : "No Quiz Found!!");
                            actionButton.setVisibility(View.GONE);
                            return;
                        }
                        ((TextView) findViewById(R.id.quiz_name_text)).setText(quizData.getName() + " - win up to " + quizData.getPrize());
                        shareText = quizData.getShareText();
                        canPlayQuiz = quizData.isCanPlay();
                        actionButton.setText(quizData.getNotifyType() != null ? "Notify me" : quizData.getButtonText());
                        updateQuizState(quizData.isLive());
                        // Runs after updateQuizState, which enables the button only when the quiz
                        // is live and playable, so a quiz that is not yet live can still take a
                        // notify tap. Example: not live, not playable, notify type set gives
                        // disabled, then enabled.
                        actionButton.setEnabled(canPlayQuiz || quizData.getNotifyType() != null);
                        // The line above has disabled this case, so the button is enabled again
                        // here to take the tap.
                        if (quizData.isLive() && !canPlayQuiz && quizData.getNotifyType() == null) {
                            // Played already: a tap says so.
                            actionButton.setOnClickListener(new QuizLeaderboardClickListener(FlyyQuizLeaderBoardActivity.this, 0));
                            actionButton.setEnabled(true);
                        }
                        // Started after updateQuizState, so quizStarted picks the end date for a
                        // live quiz and the start date otherwise.
                        startTimer();
                        androidx.viewpager.widget.ViewPager pager = findViewById(R.id.quiz_pager);
                        // This activity fills all three listener roles of the adapter.
                        pager.setAdapter(new app.garririx.dispatch.QuizPagerAdapter(getSupportFragmentManager(), gameId,
                                quizData.isLive(), FlyyQuizLeaderBoardActivity.this, quizData.getStartsAt(),
                                quizData.getEndsAt(), FlyyQuizLeaderBoardActivity.this,
                                FlyyQuizLeaderBoardActivity.this, quizData));
                    }

                    @Override
                    public void onFailure(retrofit2.Call<FlyyQuizGameData> call, Throwable t) {
                        statusText.setText("Something went wrong");
                    }
                });
    }

    /**
     * Counts down to the quiz's start, or to its end once it is live (CountdownTimerDispatcher kind
     * 4): the time left shows on timerText; at the start the quiz turns live, at the end it is over.
     */
    public void startTimer() {
        try {
            // Example: a start 10 minutes ahead gives left = 600,000 ms. A null quizData or date
            // ends in a caught NullPointerException, and a bad date in a caught ParseException.
            long left = FlyyHelper.serverDateFormat.parse(quizStarted ? quizData.getEndsAt() : quizData.getStartsAt()).getTime()
                    - System.currentTimeMillis();
            // When the date has passed nothing starts, and countDownTimer keeps any earlier timer.
            if (left > 0) {
                countDownTimer = new CountdownTimerDispatcher(this, left, 4);
                countDownTimer.start();
            }
        } catch (java.text.ParseException | NullPointerException e) {
            // no date to count to
        }
    }

    /** A message with one button that closes it. */
    public static void showMessageDialog(Context context, String message, String buttonText) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(buttonText, (d, w) -> d.dismiss()).show();
    }

    /** Runs the countdown again, to the quiz's end once it has turned live. */
    public static void restartTimer(FlyyQuizLeaderBoardActivity activity) {
        // Only an existing countdown is restarted, and startTimer reads quizStarted, so the new
        // countdown counts to the end date only once that flag is true.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.startTimer();
        }
    }

    /** Live quiz: the play button is enabled. */
    public void updateQuizState(boolean live) {
        quizStarted = live;
        actionButton.setEnabled(live && canPlayQuiz);
    }

    /**
     * The quiz's own reminder, used when the server sent no notify data for an alarm: opens the
     * calendar's new-event screen with the quiz's status as its title.
     */
    public void setReminder(Context context) {
        Intent intent = new Intent(Intent.ACTION_INSERT, android.provider.CalendarContract.Events.CONTENT_URI);
        // Before the reply arrives the status text may be empty; an empty or null text gives the
        // title "Quiz reminder".
        CharSequence status = statusText != null ? statusText.getText() : null;
        intent.putExtra(android.provider.CalendarContract.Events.TITLE,
                status != null && status.length() > 0 ? status.toString() : "Quiz reminder");
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            FlyyHelper.showToast(context, "No calendar app found");
        }
    }

    /** Clears the loading state: the loading dialog goes away. */
    public void hideProgress() {
        FlyyHelper.hideProgress();
    }

    /** The notify request was accepted: the action button now plays the quiz, enabled while it is live. */
    public void enablePlayButton() {
        canPlayQuiz = true;
        // Passes the current quizStarted, so before the start the button stays disabled until the
        // quiz turns live.
        updateQuizState(quizStarted);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clearing the statics drops the reference to this activity held through the anonymous
        // handler, and later senders see null.
        eventHandler = null;
        F0 = null;
        finishHandler = null;
        super.onDestroy();
    }
}
