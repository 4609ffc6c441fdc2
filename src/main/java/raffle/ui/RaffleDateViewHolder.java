/*
 * Holds the day and month text views for a date row; the constructor leaves both null, so whoever
 * creates it must assign them.
 */
package raffle.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RaffleDateViewHolder extends RecyclerView.ViewHolder {
    public TextView dayText;
    public TextView monthText;

    public RaffleDateViewHolder(View itemView) {
        super(itemView);
    }
}
