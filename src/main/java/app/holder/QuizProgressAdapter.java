/*
 * Draws a row of progress cards, one per slot up to itemCount, and colors each card by comparing
 * its position with currentPosition. The caller sets the public fields itemCount, currentPosition
 * and context before the list binds, since nothing here initializes them.
 */
package app.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.quiz.FlyyCustomQuizQuestionActivity;

public class QuizProgressAdapter extends RecyclerView.Adapter {
	public int itemCount;
	public int currentPosition;
	public FlyyCustomQuizQuestionActivity context;

	@Override
	public int getItemCount() {
		return itemCount;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
		QuizProgressHolder progressHolder = (QuizProgressHolder) holder;
		// Example with currentPosition 2: slot 2 gets the current color, slots 0 and 1 the earlier
		// color, and slots 3 and up the later one; cards already on screen keep their old colors
		// until they are rebound.
		if (pos == currentPosition) {
			FlyyHelper.setCardColor(progressHolder.cardView, "#414042");
		}
		else if (pos < currentPosition) {
			FlyyHelper.setCardColor(progressHolder.cardView, "#70B865");
		}
		else {
			FlyyHelper.setCardColor(progressHolder.cardView, "#DFDFDF");
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
		View v = LayoutInflater.from(context).inflate(
				R.layout.mv2_item_quiz_question_progress, parent, false);
		QuizProgressHolder newHolder = new QuizProgressHolder(v);
		newHolder.cardView = (CardView) v.findViewById(R.id.progressCard);
		return newHolder;
	}
}
