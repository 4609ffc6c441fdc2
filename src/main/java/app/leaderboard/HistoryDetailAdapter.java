/*
 * Binds each leaderboard entry of one game's bonanza history to a flyy_raffle_leaderboard_row
 * view. The adapter keeps the caller's list itself rather than a copy, so rows the caller appends
 * appear after notifyDataSetChanged. Every row shares one layout and one holder type.
 */
package app.leaderboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.leaderboardhistory.FlyyLeaderBoardHistoryDetailsData;

/**
 * Rows of one game's bonanza rankings: rank, user name, score and prize of each leaderboard entry.
 * items holds FlyyLeaderBoardHistoryDetailsData.FLHDLeaderboard; later pages are appended to the
 * same list by HistoryDetailCallback.
 */
public final class HistoryDetailAdapter extends RecyclerView.Adapter<HistoryDetailAdapter.RankingHolder> {
    public final Context context;
    /**
     * A raw List: any element that is not an FLHDLeaderboard makes the cast in onBindViewHolder
     * throw ClassCastException.
     */
    public final List items;

    public HistoryDetailAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RankingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.flyy_raffle_leaderboard_row, parent, false);
        return new RankingHolder(view);
    }

    @Override
    public void onBindViewHolder(RankingHolder holder, int position) {
        FlyyLeaderBoardHistoryDetailsData.FLHDLeaderboard entry = (FlyyLeaderBoardHistoryDetailsData.FLHDLeaderboard) items.get(position);
        // Rank and score go through String.valueOf so that setText receives text; an int passed
        // directly would be read as a resource id.
        holder.rankText.setText(String.valueOf(entry.getRank()));
        holder.nameText.setText(entry.getUser_name());
        holder.scoreText.setText(String.valueOf(entry.getScore()));
        // Made visible on every bind, so a recycled row never keeps a hidden score area.
        holder.scoreContainer.setVisibility(View.VISIBLE);
        // A missing prize shows an empty cell rather than "null".
        holder.prizeText.setText(entry.getPrize() != null ? entry.getPrize() : "");
    }

    public static final class RankingHolder extends RecyclerView.ViewHolder {
        public final TextView rankText, nameText, scoreText, prizeText;
        public final View scoreContainer;

        public RankingHolder(View view) {
            super(view);
            rankText = view.findViewById(R.id.leaderboard_rank);
            nameText = view.findViewById(R.id.leaderboard_name);
            scoreText = view.findViewById(R.id.leaderboard_score);
            prizeText = view.findViewById(R.id.leaderboard_reward);
            scoreContainer = view.findViewById(R.id.leaderboard_score_cont);
            // Font and label colour are the same for every row, so they are set once per holder
            // rather than on each bind.
            for (TextView text : new TextView[]{rankText, nameText, scoreText, prizeText}) {
                text.setTypeface(FlyyHelper.primaryTypeface);
                FlyyHelper.applyTextColor(text, "_flyy_sp_current_dark_theme_labels_text_color");
            }
        }
    }
}
