/*
 * Row view holder with icon, title and subtitle slots; the constructor leaves them null, so the
 * creating code must assign them before binding.
 */
package app.garririx.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
     public ImageView icon;
     public TextView title;
     public TextView subtitle;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
