package app.polls;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one text option row; PollAdapter.onCreateViewHolder sets each field right
 * after construction.
 */
public final class TextOptionViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText, percentText;
    public LinearLayout layout;
    public ProgressBar progressBar;

    public TextOptionViewHolder(View v) {
        super(v);
    }
}
