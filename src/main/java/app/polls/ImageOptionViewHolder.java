package app.polls;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one image option row; PollAdapter.onCreateViewHolder fills the fields right
 * after construction.
 */
public final class ImageOptionViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public LinearLayout layout;
    public TextView percentText;
    public ImageView optionImage;

    public ImageOptionViewHolder(View v) {
        super(v);
    }
}
