/*
 * Wraps a row view with no extra state; TransactionAdapter uses it for its mv2_loading row.
 */
package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LoadingHolder extends RecyclerView.ViewHolder {
    public LoadingHolder(View itemView) {
        super(itemView);
    }
}
