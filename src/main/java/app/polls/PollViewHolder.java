/*
 * Holds the views of a poll list row, plus the countdown timer bound to that row, which
 * FlyyCountdownTimer cancels when it finishes.
 */
package app.polls;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class PollViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText, countdownText, quizCountdownText;
    public CardView cardView;
    public View contentView;
    public LinearLayout bottomLayout;
    public LinearLayout topLayout;
    public ImageView leftImage;
    public ImageView rightImage;
    /**
     * The timer driving this row's countdownText; it is stopped through this field in
     * FlyyCountdownTimer.onFinish.
     */
    public FlyyCountdownTimer timer;

    public PollViewHolder(View v) {
        super(v);
    }
}
