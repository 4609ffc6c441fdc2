/*
 * Counts down toward a tournament's start or end, updating a text view once every 1000
 * milliseconds. Each tick formats the remaining time and prefixes "Ends: " when the tournament is
 * live, or "Starts: " when it is not. When the count reaches zero, it posts message 98978 to the
 * tournament list screen's static handler.
 */
package app.holder;

import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.TextView;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.tournament.FlyyTournamentData;
import velnenix.com.flyy.views.tournaments.FlyyTournamentListActivity;

public final class TournamentCountdownTimer extends CountDownTimer {
    public final FlyyTournamentData tournamentData;
    public final TextView timerView;

    public TournamentCountdownTimer(long millisInFuture, FlyyTournamentData data, TextView view) {
        super(millisInFuture, 1000L);
        this.tournamentData = data;
        this.timerView = view;
    }

    @Override
    public final void onFinish() {
        // The handler is static and may be null, so the finish message is sent only while one is
        // set, and otherwise the timer ends silently.
        Handler h = FlyyTournamentListActivity.refreshHandler;
        if (h != null) h.sendEmptyMessage(98978);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        String timeStr = FlyyHelper.formatCountdown(millisUntilFinished);
        // The prefix is chosen on every tick, so a change in the live flag shows up on the next
        // tick.
        if (tournamentData.isLive()) {
            timerView.setText("Ends: ".concat(timeStr));
        } else {
            timerView.setText("Starts: ".concat(timeStr));
        }
    }
}
