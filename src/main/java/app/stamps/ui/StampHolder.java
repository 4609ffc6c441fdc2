/*
 * Plain holder for one stamp tile. Its three view fields are null after construction and are
 * assigned by StampsAdapter.onCreateViewHolder.
 */
package app.stamps.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velnenix.com.flyy.helpers.FlyySquareImageView;

public final class StampHolder extends RecyclerView.ViewHolder {
    public TextView countText;
    public FlyySquareImageView logo;
    public LinearLayout badge;

    public StampHolder(View itemView) {
        super(itemView);
    }
}
