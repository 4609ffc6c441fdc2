/*
 * Holder for one quiz history row. Its view fields start null, are assigned through findViewById
 * in HistoryListAdapter.onCreateViewHolder, and are read in onBindViewHolder.
 */
package quiz.history.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder
{
	public LinearLayout cardLayout;
	public LinearLayout liveBadge;
	public View dividerView;
	public TextView dateMonth;
	public TextView dateDay;
	public TextView titleView;
	public TextView timeView;
	public ImageView upcomingIcon;

	public HistoryViewHolder(View itemView)
	{
		super(itemView);
	}
}
