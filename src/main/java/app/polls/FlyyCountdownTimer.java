/*
 * Shows a live countdown on one row of a list and updates the list when the countdown ends. It
 * builds on Android's CountDownTimer with a one-second interval. Each tick writes "Starts in: " or
 * "Ends in: " plus the formatted remaining time into the holder's text view. When an end countdown
 * finishes, the item is taken out of the adapter's lists and the list redraws; if no extra items
 * remain, the owning screen's static handler gets an empty message. When a start countdown
 * finishes, only the list redraws. The adapter must be a MultiTypeAdapter, and the holder and item
 * must match the mode, because onTick and onFinish cast them without checking.
 */
package app.polls;

import app.holder.MultiTypeAdapter;
import quiz.history.ui.CardViewHolder;

import android.os.CountDownTimer;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyPollsListData;
import velnenix.com.flyy.model.quiz.FlyyGameListData;
import velnenix.com.flyy.views.FlyyPSTListActivity;
import velnenix.com.flyy.views.quiz.FlyyAllQuizActivity;

/**
 * Counts down to the start or end of a list item; mode 0 drives a poll item,
 * any other mode a quiz item.
 */
public final class FlyyCountdownTimer extends CountDownTimer {

    /**
     * Chooses which casts apply. The holder and item passed in must be of matching types, or the
     * casts throw ClassCastException.
     */
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    /**
     * True when counting down to the end. It picks the "Ends in" label and the removal path in
     * onFinish; false means counting down to the start.
     */
    public final boolean isQuizEnding;
    public final RecyclerView.Adapter adapter;
    /**
     * The entry removed from adapter.extraItems when an end countdown finishes: a
     * FlyyPollsListData in mode 0, a FlyyGameListData otherwise.
     */
    public final Object item;

    public FlyyCountdownTimer(RecyclerView.Adapter adapter, long millisInFuture, boolean quizEnding, RecyclerView.ViewHolder holder, Object o, int mode) {
        // A 1000 ms interval gives about one onTick per second. For example, 90000 ms in the
        // future gives roughly 90 label updates before onFinish.
        super(millisInFuture, 1000);
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.isQuizEnding = quizEnding;
        this.item = o;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Formatted once before the switch, so both holder types show the same text.
        String text = FlyyHelper.formatTime(millisUntilFinished);
        switch (mode) {
            case 0:
                if (isQuizEnding) {
                    ((PollViewHolder) holder).countdownText.setText("Ends in: " + text);
                } else {
                    ((PollViewHolder) holder).countdownText.setText("Starts in: " + text);
                }
                return;
            default:
                if (isQuizEnding) {
                    ((CardViewHolder) holder).title.setText("Ends in: " + text);
                } else {
                    ((CardViewHolder) holder).title.setText("Starts in: " + text);
                }
                return;
        }
    }

    @Override
    public void onFinish() {
        switch (mode) {
            case 0: {
                PollViewHolder quizViewHolder = (PollViewHolder) holder;
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.adapter;

                if (isQuizEnding) {

                    ((List) adapter.extraItems).remove((FlyyPollsListData) item);
                    ((ArrayList) adapter.items).remove(quizViewHolder.timer);
                    // Called after both removals, so the list redraws once with the item gone.
                    adapter.notifyDataSetChanged();

                    // Runs only when the last extra item has just been removed. The null check
                    // skips the message when the screen has no handler set.
                    if (((List) adapter.extraItems).isEmpty()) {
                        if (FlyyPSTListActivity.handler != null) {
                            FlyyPSTListActivity.handler.sendEmptyMessage(98980);
                        }
                    }

                    quizViewHolder.timer.cancel();
                } else {
                    quizViewHolder.timer.cancel();
                    // Nothing is removed when a start countdown finishes; the refresh only rebinds
                    // the rows so they can show the item's new state.
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                CardViewHolder quizViewHolder = (CardViewHolder) holder;
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.adapter;

                if (isQuizEnding) {

                    ((List) adapter.extraItems).remove((FlyyGameListData) item);
                    ((ArrayList) adapter.items).remove(quizViewHolder.item);
                    adapter.notifyDataSetChanged();

                    // Same emptiness check as the poll branch, but it messages the quiz list
                    // screen's handler with that screen's own code.
                    if (((List) adapter.extraItems).isEmpty()) {
                        if (FlyyAllQuizActivity.handler != null) {
                            FlyyAllQuizActivity.handler.sendEmptyMessage(98979);
                        }
                    }

                    quizViewHolder.item.cancel();
                } else {
                    quizViewHolder.item.cancel();
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
