/*
 * Holds three text views for one tournament list row. The constructor leaves them null, so they
 * must be assigned before use.
 */
package app.tournament.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TournamentViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public TextView detailText;

    public TournamentViewHolder(View itemView) {
        super(itemView);
    }
}
