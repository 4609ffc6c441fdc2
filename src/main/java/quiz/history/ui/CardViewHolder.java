/*
 * RecyclerView holder whose public fields are all assigned by its creator after construction; the
 * constructor only hands the item view to the base class.
 */
package quiz.history.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.os.CountDownTimer;

public final class CardViewHolder extends RecyclerView.ViewHolder
{
    public LinearLayout primaryContainer;
    public LinearLayout secondaryContainer;
    public LinearLayout footer;
    public View divider;

    /**
     * Unlike the other fields this holds a CountDownTimer, not a view; nothing in this class
     * starts or cancels it.
     */
    public CountDownTimer item;

    public ImageView logo;
    public ImageView icon;
    public ImageView badge;

    public TextView title;
    public TextView subtitle;
    public TextView label;
    public TextView status;

    public CardViewHolder(View itemView)
    {
        super(itemView);
    }
}
