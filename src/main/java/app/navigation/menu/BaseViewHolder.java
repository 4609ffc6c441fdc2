/*
 * Base class for the menu's row holders, passing each row view to RecyclerView.ViewHolder.
 */
package app.navigation.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
