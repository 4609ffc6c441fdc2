/*
 * Holds a RecyclerView row view plus public text and icon fields that the constructor leaves null,
 * so whoever creates the holder must assign them before use.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView primaryText, secondaryText, tertiaryText;
    public TextView amountText;
    public ImageView leadingIcon;
    public ImageView trailingIcon;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
