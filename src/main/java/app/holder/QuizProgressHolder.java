/*
 * Holds one progress card; cardView starts null and is filled in by
 * QuizProgressAdapter.onCreateViewHolder right after construction.
 */
package app.holder;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public class QuizProgressHolder extends RecyclerView.ViewHolder {
	public CardView cardView;
	public QuizProgressHolder(View itemView) {
		super(itemView);
	}
}
