package quiz.history.ui;

import android.content.Intent;
import android.view.View;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.quiz.FlyyHistoryListData;
import velnenix.com.flyy.views.quiz.FlyyHistroyDetailActivity;

/**
 * Handles a tap on a history item: a live tournament hands its message to the helper,
 * any other opens the detail screen.
 */
public final class HistoryItemClickListener implements View.OnClickListener
{
	public final HistoryListAdapter adapter;

	public HistoryItemClickListener(HistoryListAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view)
	{
		// The tag must be the TournamentData set in onBindViewHolder; a view without a tag fails
		// at the isLive call.
		FlyyHistoryListData.TournamentData tournamentData =
				(FlyyHistoryListData.TournamentData) view.getTag();

		if (tournamentData.isLive())
		{
			FlyyHelper.showToast(adapter.activity, tournamentData.getMessage());
		}
		else
		{
			// The "game_id" and "game_title" keys must match what the detail activity reads.
			Intent intent = new Intent(adapter.activity, FlyyHistroyDetailActivity.class);
			intent.putExtra("game_id", tournamentData.getId());
			intent.putExtra("game_title", tournamentData.getTitle());
			adapter.activity.startActivity(intent);
		}
	}
}
