/*
 * Click listener for claiming a check-in reward: it saves the click day in the view's shared
 * preferences, then switches the view to its ongoing layout.
 */
package checkin;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import velnenix.com.flyy.customview.FlyyAdvancedCheckInView;

public final class ClaimRewardClickListener implements View.OnClickListener {
    public final FlyyAdvancedCheckInView view;
    public final int index;

    public ClaimRewardClickListener(FlyyAdvancedCheckInView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        FlyyAdvancedCheckInView flyyAdvancedCheckInView = this.view;
        // Remember the day on which the claim button was clicked.
        flyyAdvancedCheckInView.sharedPreferences.edit().putString("checkin_claim_reward_button_clicked_on", new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime())).apply();
        int index = this.index;
        // The same index is passed for both arguments.
        this.view.showOnGoingLayout(index, index);
    }
}
