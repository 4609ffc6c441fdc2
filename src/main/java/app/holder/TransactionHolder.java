/*
 * Holds the four text views of a transaction row, which TransactionAdapter assigns after
 * inflation; styleLabel applies the dark-theme label color to the one view passed in and the
 * regular typeface to all four, so all four must already be set.
 */
package app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velnenix.com.flyy.helpers.FlyyHelper;

public class TransactionHolder extends RecyclerView.ViewHolder {
	public TextView titleText, amountText, referenceText, dateText;

	public final void styleLabel(TextView label) {
		FlyyHelper.applyDarkThemeTextColor(label, "_flyy_sp_current_dark_theme_labels_text_color");
		this.titleText.setTypeface(FlyyHelper.regularTypeface);
		this.amountText.setTypeface(FlyyHelper.regularTypeface);
		this.referenceText.setTypeface(FlyyHelper.regularTypeface);
		this.dateText.setTypeface(FlyyHelper.regularTypeface);
	}

	public TransactionHolder(View itemView) {
		super(itemView);
	}
}
