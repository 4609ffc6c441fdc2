/*
 * Holder with four public text views; the constructor sets none, so the creator must assign them
 * before use.
 */
package quiz.history.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class StatsViewHolder extends RecyclerView.ViewHolder
{
	public TextView valueView;
	public TextView labelView;
	public TextView extraView;
	public TextView footerView;

	public StatsViewHolder(View itemView)
	{
		super(itemView);
	}
}
