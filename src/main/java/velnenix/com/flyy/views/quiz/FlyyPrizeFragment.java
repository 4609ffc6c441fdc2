/*
 * Shows one quiz's status line and a countdown: to the start date while the quiz is not live, and
 * to the end date once it is. onCreateView finds the views, reads the is_live flag and the
 * start_in or end_in date string from the arguments, and starts the countdown. restartTimer runs
 * it again and reads quizStarted afresh, and onDestroyView stops it. countDownTimer holds the
 * running countdown and also shows whether one was ever started.
 */
package velnenix.com.flyy.views.quiz;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.garririx.dispatch.LeaderboardListener;
import app.garririx.dispatch.RankListener;
import app.garririx.dispatch.ShareListener;
import app.garririx.ui2.CountdownTimerDispatcher;
import velnenix.com.flyy.R;

/**
 * The prize page of a quiz: its status and the countdown to its start, then to its end. The
 * hosting screen hears through leaderboardListener when the quiz starts or ends.
 */
public class FlyyPrizeFragment extends Fragment {
    public LeaderboardListener leaderboardListener;
    /** Given by QuizPagerAdapter with leaderboardListener; the page hears rank news through it. */
    public RankListener rankListener;
    /** Given by QuizPagerAdapter with leaderboardListener; the page shares the quiz through it. */
    public ShareListener shareListener;
    /**
     * Set only when startTimer found time left; it stays null when the date had passed or could
     * not be read, and restartTimer then skips the restart.
     */
    public CountDownTimer countDownTimer;
    /** False while counting down to the start, true once the quiz is live. */
    public boolean quizStarted;
    public TextView statusText;
    public LinearLayout daysLayout;
    public TextView daysText;
    public TextView hoursText;
    public TextView minutesText;
    public TextView secondsText;

    public FlyyPrizeFragment() {
    }

    public FlyyPrizeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flyy_fragment_prize, container, false);
        statusText = view.findViewById(R.id.prize_status_text);
        daysLayout = view.findViewById(R.id.prize_days_layout);
        daysText = view.findViewById(R.id.prize_days_text);
        hoursText = view.findViewById(R.id.prize_hours_text);
        minutesText = view.findViewById(R.id.prize_minutes_text);
        secondsText = view.findViewById(R.id.prize_seconds_text);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, or without is_live in them, the page treats the quiz as not yet
            // live and counts to start_in.
            quizStarted = args.getBoolean("is_live", false);
        }
        // Set before startTimer so that the "Quiz Ended" text, written when the date has passed,
        // is not overwritten.
        statusText.setText(quizStarted ? "Quiz Ends In" : "Quiz Starts In");
        startTimer();
        return view;
    }

    /** Counts down to the quiz's start, or to its end once it is live (CountdownTimerDispatcher kind 3). */
    private void startTimer() {
        try {
            // A missing argument bundle ends in a caught NullPointerException and an unparsable
            // date in a caught ParseException. Example: start_in one hour ahead gives left of
            // about 3,600,000 ms.
            long left = velnenix.com.flyy.helpers.FlyyHelper.serverDateFormat.parse(
                    getArguments().getString(quizStarted ? "end_in" : "start_in")).getTime() - System.currentTimeMillis();
            if (left > 0) {
                countDownTimer = new CountdownTimerDispatcher(this, left, 3);
                countDownTimer.start();
            } else {
                statusText.setText("Quiz Ended");
            }
        } catch (java.text.ParseException | NullPointerException e) {
            // no date to count to: the status alone
        }
    }

    /** Runs the countdown again, to the start or the end of the quiz; the status shows which phase it counts. */
    public void restartTimer() {
        if (statusText != null) {
            statusText.setText(quizStarted ? "Quiz Ends In" : "Quiz Starts In");
        }
        // Only a countdown created earlier is restarted; startTimer reads quizStarted again, so
        // the new countdown counts to the other date once that flag has changed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            startTimer();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown together with the view that started it; the next onCreateView starts
        // a new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }
}
