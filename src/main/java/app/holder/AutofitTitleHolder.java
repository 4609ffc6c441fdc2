/*
 * A RecyclerView holder for a row with an auto-fitting title field and a plain title field; the
 * constructor leaves both for the creator to assign.
 */
package app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.grantland.widget.AutofitTextView;

public final class AutofitTitleHolder extends RecyclerView.ViewHolder {
    public AutofitTextView autoFitTitleView;
    public TextView titleView;

    public AutofitTitleHolder(View view) {
        super(view);
    }
}
