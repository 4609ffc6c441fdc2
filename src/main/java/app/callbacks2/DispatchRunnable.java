/*
 * Starts the countdown for one list row after binding, aiming at the end time while the item is
 * live and at the start time otherwise. Each holder owns at most one timer. The old one is
 * cancelled and removed from the adapter's list before the new one is added, so rebinding a
 * recycled row never leaves two timers updating it. Any code other than 3 is treated as a quiz
 * row.
 */
package app.callbacks2;

import android.os.CountDownTimer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.holder.MultiTypeAdapter;
import app.polls.FlyyCountdownTimer;
import app.polls.PollViewHolder;
import quiz.history.ui.CardViewHolder;
import velnenix.com.flyy.model.FlyyPollsListData;
import velnenix.com.flyy.model.quiz.FlyyGameListData;

/**
 * Posted by MultiTypeAdapter after binding a poll row (code 3) or a quiz row (code 6): it starts
 * the row's countdown, to the end while the item is live and to the start otherwise, keeps it on
 * the holder and adds it to the adapter's timer list (adapter.items). The holder's earlier timer
 * is cancelled first. A time that can't be read starts no timer.
 */
public final class DispatchRunnable implements Runnable {
    public final MultiTypeAdapter adapter;
    public final Object item;
    public final Object holder;
    public final int code;

    public DispatchRunnable(MultiTypeAdapter adapter, Object item, Object holder, int code) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 3) {
            FlyyPollsListData poll = (FlyyPollsListData) item;
            PollViewHolder pollHolder = (PollViewHolder) holder;
            boolean live = Boolean.TRUE.equals(poll.getIsLive());
            long millis = millisUntil(live ? poll.getEndsAt() : poll.getStartsAt());
            if (pollHolder.timer != null) {
                pollHolder.timer.cancel();
                adapter.items.remove(pollHolder.timer);
            }
            // Only a missing or unreadable time gives a negative value. A time already past gives
            // 0, so a timer still starts and ends almost at once.
            if (millis < 0) {
                return;
            }
            pollHolder.timer = new FlyyCountdownTimer(adapter, millis, live, pollHolder, poll, 0);
            pollHolder.timer.start();
            adapter.items.add(pollHolder.timer);
        } else {
            FlyyGameListData quiz = (FlyyGameListData) item;
            CardViewHolder quizHolder = (CardViewHolder) holder;
            boolean live = quiz.isIs_live();
            long millis = millisUntil(live ? quiz.getEnds_at() : quiz.getStarts_at());
            if (quizHolder.item != null) {
                quizHolder.item.cancel();
                adapter.items.remove(quizHolder.item);
            }
            if (millis < 0) {
                return;
            }
            CountDownTimer timer = new FlyyCountdownTimer(adapter, millis, live, quizHolder, quiz, 1);
            // The timer is stored on the holder before it starts, so the next bind of this holder
            // can find and cancel it.
            quizHolder.item = timer;
            timer.start();
            adapter.items.add(timer);
        }
    }

    /** Milliseconds from now until the server time (yyyy-MM-dd'T'HH:mm:ss.SSSZ); -1 when unreadable. */
    private static long millisUntil(String time) {
        if (time == null) {
            return -1;
        }
        try {
            // A new formatter is made on every call, so nothing is shared between threads.
            // Example: an end time two minutes from now gives about 120000, while a time lacking
            // the .SSS part fails to parse and gives -1.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).parse(time);
            return Math.max(0, date.getTime() - System.currentTimeMillis());
        } catch (ParseException e) {
            return -1;
        }
    }
}
