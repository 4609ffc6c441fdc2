package app.garririx.dispatch;

import android.content.Intent;
import android.view.View;

import velnenix.com.flyy.views.quiz.FlyyAllQuizActivity;
import velnenix.com.flyy.views.quiz.FlyyHistoryListActivity;

/**
 * Mode 0 closes the quiz list screen; any other mode opens the history list, using the
 * activity itself as the Intent context.
 */
public final class QuizNavigationListener implements View.OnClickListener {

	public final FlyyAllQuizActivity activity;

	public final int mode;

	public QuizNavigationListener(FlyyAllQuizActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0 -> this.activity.finish();
			default -> activity.startActivity(new Intent(activity, FlyyHistoryListActivity.class));
		}
	}
}
