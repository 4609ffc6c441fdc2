/*
 * Looks up all of a leaderboard-history row's views once, when the holder is created, so later
 * binding reads fields instead of searching the view tree. owner keeps the adapter so the card's
 * click listener, which receives this holder and action 23, can work from it.
 */
package leaderboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.garririx.listeners.ViewActionListener;
import app.holder.FlyyMultiTypeAdapter;
import velnenix.com.flyy.R;

/**
 * One past leaderboard (FlyyMultiTypeAdapter mode 8): title, the user's rank, score and prize, the
 * dates and a LIVE label. A click on the card opens its details (ViewActionListener 23).
 */
public final class LeaderboardHistoryViewHolder extends RecyclerView.ViewHolder {
    public final FlyyMultiTypeAdapter owner;
    public final TextView titleText;
    public final TextView rankText;
    public final TextView scoreText;
    public final TextView prizeText;
    public final TextView timeText;
    public final TextView liveView;
    public final View cardView;

    public LeaderboardHistoryViewHolder(FlyyMultiTypeAdapter owner, View view) {
        super(view);
        this.owner = owner;
        // Each id must exist in the row layout. A missing one leaves its field null, and for the
        // card the setOnClickListener call below would then throw.
        titleText = view.findViewById(R.id.leaderboard_history_title);
        rankText = view.findViewById(R.id.leaderboard_history_rank);
        scoreText = view.findViewById(R.id.leaderboard_history_score);
        prizeText = view.findViewById(R.id.leaderboard_history_prize);
        timeText = view.findViewById(R.id.leaderboard_history_time);
        liveView = view.findViewById(R.id.leaderboard_history_live);
        cardView = view.findViewById(R.id.leaderboard_history_card);
        cardView.setOnClickListener(new ViewActionListener(this, 23));
    }
}
