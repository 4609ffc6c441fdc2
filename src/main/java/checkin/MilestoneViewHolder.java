/*
 * Holder for one milestone row; MilestoneAdapter.onCreateViewHolder fills these view fields from
 * the inflated layout, and each bind restyles them.
 */
package checkin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MilestoneViewHolder extends RecyclerView.ViewHolder {
    public ImageView badgeIcon;
    public ImageView currencyIcon;
    public TextView dayLabel;
    public TextView priceText;
    public LinearLayout rootLayout;
    public ImageView statusIcon;

    public MilestoneViewHolder(View itemView) {
        super(itemView);
    }
}
