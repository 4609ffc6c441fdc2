/*
 * Handles taps on the gift card details screen. Mode 0 sends a redeem-click UI event carrying the
 * gift card id and then triggers redeemButton's own click listener through performClick. Any other
 * mode checks the stored currency balance against the card's requirement, then either starts
 * redemption, passing the activity as both of the last two arguments, or shows an
 * insufficient-coins toast.
 */
package app.garririx.ui2;

import android.preference.PreferenceManager;
import android.view.View;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUIEvent;
import velnenix.com.flyy.views.FlyyGiftCardDetailsActivity;

public final class GiftCardRedeemListener implements View.OnClickListener {
    public final FlyyGiftCardDetailsActivity activity;
    public final int mode;

    public GiftCardRedeemListener(FlyyGiftCardDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                FlyyUIEvent event = new FlyyUIEvent(activity.giftCard.getGiftCardId(), "redeem_clicked_gift_card");
                event.sendCallback();
                activity.redeemButton.performClick();
                break;
            default:
                // The balance comes from default shared preferences and is 0 when the key is
                // absent. Equality is enough: a requirement of 100 with a balance of 100 proceeds,
                // while a requirement of 101 shows the toast.
                if (activity.giftCard.getCurrencyReq() <= PreferenceManager.getDefaultSharedPreferences(activity.context).getInt("_flyy_sp_currency_balance", 0)) {
                    FlyyHelper.startRedemption(activity.context, activity.giftCard, activity, activity);
                } else {
                    FlyyHelper.showToast(activity.context, activity.context.getString(R.string.flyy_incufficient_coins));
                }
                break;
        }

    }
}
