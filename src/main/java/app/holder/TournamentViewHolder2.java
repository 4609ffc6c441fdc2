/*
 * Finds the views of a tournament row, gives its texts the regular typeface and applies theme
 * colors to the container, card and labels. Unlike the referral holder, it applies these colors
 * without checking whether a dark theme is active. The label views are used only here, so only the
 * logo, avatar, name, score and rank views stay as fields for binding. A click anywhere on the row
 * runs ClickActionListener action 2, which reads the tournament from nameView's tag and uses this
 * holder's adapter to start the tournament screen.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;

public final class TournamentViewHolder2 extends RecyclerView.ViewHolder {
    public final ImageView logoView;
    public final ImageView avatarView;
    /**
     * Click action 2 reads the tournament data from this view's tag, so binding must tag the name
     * view, not the row.
     */
    public final TextView nameView;
    public final TextView scoreView;
    public final TextView rankView;
    /**
     * Click action 2 casts this adapter's activity to FlyyTournamentListActivity, so the adapter
     * must hold that screen.
     */
    public final FlyyListAdapter adapter;

    public TournamentViewHolder2(FlyyListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        logoView = itemView.findViewById(R.id.img_logo);
        avatarView = itemView.findViewById(R.id.img_avatar);
        nameView = itemView.findViewById(R.id.tv_name);
        // The score field points at the view with id value, and its caption comes from
        // value_label.
        scoreView = itemView.findViewById(R.id.value);
        TextView valueLabel = itemView.findViewById(R.id.value_label);
        rankView = itemView.findViewById(R.id.tv_rank);
        TextView rankLabel = itemView.findViewById(R.id.tv_rank_label);
        LinearLayout llTopTournamentBg = itemView.findViewById(R.id.ll_top);
        LinearLayout tournamentContainer = itemView.findViewById(R.id.tournament);

        nameView.setTypeface(FlyyHelper.regularTypeface);
        scoreView.setTypeface(FlyyHelper.regularTypeface);
        rankView.setTypeface(FlyyHelper.regularTypeface);
        TextView valueLabel2 = itemView.findViewById(R.id.value_label);
        valueLabel2.setTypeface(FlyyHelper.regularTypeface);
        TextView rankLabel2 = itemView.findViewById(R.id.tv_rank_label);
        rankLabel2.setTypeface(FlyyHelper.regularTypeface);
        TextView scoreLabel = itemView.findViewById(R.id.tv_score_label);
        scoreLabel.setTypeface(FlyyHelper.regularTypeface);

        CardView tournamentCard = itemView.findViewById(R.id.cv_tournament);

        // Theme colors
        FlyyHelper.applyBackgroundColor(tournamentContainer, "_flyy_sp_current_dark_theme_button_bg_color");
        FlyyHelper.applyBackgroundColor(tournamentContainer, "_flyy_sp_current_dark_theme_button_bg_color");
        // The card is colored through its card background rather than a plain view background.
        FlyyHelper.applyCardBackgroundColor(tournamentCard, "_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyHelper.applyTextColor(rankLabel, "_flyy_sp_current_dark_theme_heading_text_color");
        FlyyHelper.applyTextColor(scoreView, "_flyy_sp_current_dark_theme_sub_extra_text_color");
        FlyyHelper.applyTextColor(valueLabel, "_flyy_sp_current_dark_theme_sub_extra_text_color");
        FlyyHelper.applyTextColor(nameView, "_flyy_sp_current_dark_theme_labels_text_color");

        // The listener is set on the whole row, so a tap anywhere on the row opens the tournament.
        itemView.setOnClickListener(new ClickActionListener(this, 2));
    }
}
