/*
 * Plain holder for a shared-gift row. RewardsAdapter.onCreateViewHolder assigns logo and action
 * right after construction.
 */
package app.stamps.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SharedGiftHolder extends RecyclerView.ViewHolder {
    public ImageView logo;
    public TextView action;

    public SharedGiftHolder(View itemView) {
        super(itemView);
    }
}
