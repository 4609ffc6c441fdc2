/*
 * Holder for a single image; iconView stays null until its creator assigns it.
 */
package quiz.history.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconViewHolder extends RecyclerView.ViewHolder
{
    public ImageView iconView;

    public IconViewHolder(View itemView)
    {
        super(itemView);
    }
}
