/*
 * Builds a holder for poll, survey and trivia cards that finds its views and applies fonts and
 * theme colours once, at construction. Every later bind then reuses an already styled card and
 * only sets its texts.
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

/**
 * Poll, survey and trivia offer card (view types 109 to 111), on the quiz card layout. Unlike the
 * other offer cards, it finds and styles its own views; FlyyListAdapter binds the texts and puts
 * a PsCardClickListener on cardLayout.
 */
public final class PollViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardLayout;
    public final TextView titleTextView;
    public final TextView descriptionTextView;
    public final TextView actionButton;
    public final ImageView headerImageView;
    public final LinearLayout innerLayout;

    public PollViewHolder(View itemView) {
        super(itemView);
        // All six ids must exist in the quiz card layout. The title, description and action button
        // are dereferenced below, so a missing one throws here; a missing header image or inner
        // layout just stays null.
        cardLayout = itemView.findViewById(R.id.cardLayout);
        titleTextView = itemView.findViewById(R.id.cardTitleTextView);
        descriptionTextView = itemView.findViewById(R.id.cardDescriptionTextView);
        actionButton = itemView.findViewById(R.id.actionButton);
        headerImageView = itemView.findViewById(R.id.headerImageView);
        innerLayout = itemView.findViewById(R.id.innerLayout);
        // The fonts come from static fields on FlyyHelper, so they must be loaded before the first
        // holder is built for the card to get them.
        titleTextView.setTypeface(FlyyHelper.boldFont);
        descriptionTextView.setTypeface(FlyyHelper.regularFont);
        actionButton.setTypeface(FlyyHelper.boldFont);
        // The card background and each of the three text roles take their own colour key. A
        // recycled holder keeps these colours, so a bind does not need to reapply them.
        FlyyHelper.applyCardBackgroundColor(cardLayout, "_flyy_sp_current_dark_theme_offers_card_bg_color");
        FlyyHelper.applyTextColor(titleTextView, "_flyy_sp_current_dark_theme_labels_text_color");
        FlyyHelper.applyTextColor(descriptionTextView, "_flyy_sp_current_dark_theme_sub_extra_text_color");
        FlyyHelper.applyTextColor(actionButton, "_flyy_sp_current_dark_theme_heading_text_color");
    }
}
