/*
 * Handles navigation clicks on the raffle screen: action 0 closes the activity, and any other
 * value opens the raffle history list.
 */
package raffle.ui;

import android.content.Intent;
import android.view.View;

import velnenix.com.flyy.model.raffle.FlyyRaffleInfoData;
import velnenix.com.flyy.views.raffle.FlyyRaffleActivity;
import velnenix.com.flyy.views.raffle.FlyyRaffleHistoryListActivity;

public final class RaffleNavClickListener implements View.OnClickListener {

    /**
     * Only 0 is told apart; every other value behaves the same way.
     */
    public final int actionId;
    public final FlyyRaffleActivity activity;

    public RaffleNavClickListener(FlyyRaffleActivity activity, int actionType) {
        this.actionId = actionType;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0:
                activity.finish();
                break;
            default:
                Intent intent = new Intent(activity, FlyyRaffleHistoryListActivity.class);
                FlyyRaffleInfoData raffleInfo = activity.raffleInfo;
                // The currency label is added only once the activity's raffle info is loaded;
                // before that, the list screen starts without it.
                if (raffleInfo != null) {
                    intent.putExtra("currency_label", raffleInfo.getCurrency_label());
                }
                activity.startActivity(intent);
                break;
        }
    }
}
