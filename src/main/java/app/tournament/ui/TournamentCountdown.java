/*
 * Counts down to a tournament's start in one-second ticks, writing the formatted remaining time to
 * a text view, or into the button's start message when that view is null. When the countdown ends,
 * it cancels the timer the activity holds and calls the activity's timer-state update with false.
 */
package app.tournament.ui;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.tournaments.FlyyTournamentActivity;

public final class TournamentCountdown extends CountDownTimer {
    public final FlyyTournamentActivity activity;
    public final TextView timerView;
    public final Button timerButton;

    public TournamentCountdown(FlyyTournamentActivity activity, long millisInFuture, TextView timerView, Button timerButton) {
        // With a 1000 ms interval, onTick fires about once a second with the milliseconds left.
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.timerView = timerView;
        this.timerButton = timerButton;
    }

    @Override
    public final void onFinish() {
        FlyyTournamentActivity activity = this.activity;
        // This cancels the activity's current timer, which need not be this instance, and that
        // field must be non-null here.
        CountDownTimer countDownTimer = activity.countDownTimer;
        countDownTimer.cancel();
        activity.updateTimerState(false);
    }

    @Override
    public final void onTick(long j) {
        String timeDiff = FlyyHelper.formatRemainingTime(j);
        TextView textView = this.timerView;
        if (textView != null) {
            textView.setText(timeDiff);
            return;
        }
        // Without a timer view, the countdown is shown on the button instead
        Object[] objArr = {timeDiff};
        // The remaining time fills the string resource's single format argument.
        String timeSince = activity.getString(R.string.game_will_start_in_tournament, objArr);
        timerButton.setText(timeSince);
    }
}
