/*
 * Handles taps on a wallet card by opening another screen for that card's wallet data. actionType
 * picks the target: 0 the transaction list, 1 redemption or gift cards behind a KYC check, and any
 * other value the account details screen. The wallet item is looked up at click time from the
 * holder's current binding position in the adapter's items, so one listener per holder stays
 * correct as holders are recycled.
 */
package app.holder;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import java.util.List;

import app.rewards.sdk.RewardsManager;
import app.garririx.ui.DebouncedClickListener;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyWalletData;
import velnenix.com.flyy.views.FlyyAllTransactionActivity;
import velnenix.com.flyy.views.FlyyGiftCardsActivity;
import velnenix.com.flyy.views.FlyyRedemptionActivity;
import velnenix.com.flyy.views.FlyyUpdateAcDetailsActivity;
import velnenix.com.flyy.views.FlyyWalletActivity;

public class WalletActionListener extends DebouncedClickListener {

    public final int actionType;
    public final WalletHolder holder;

    public WalletActionListener(WalletHolder holder, int actionType) {
        super(1, 1000L);
        this.actionType = actionType;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View v) {
        switch (actionType) {
            case 0:
                Intent intent = new Intent((FlyyWalletActivity) this.holder.adapter.activity, FlyyAllTransactionActivity.class);
                // Items must be Parcelable to travel as the flyy_specific_wallet_data extra, and
                // the adapter's activity must be a FlyyWalletActivity or the cast throws.
                // getBindingAdapterPosition returns NO_POSITION (-1) when the holder is unbound,
                // and get(-1) throws IndexOutOfBoundsException.
                intent.putExtra("flyy_specific_wallet_data", (Parcelable) ((List) holder.adapter.items).get(this.holder.getBindingAdapterPosition()));
                ((FlyyWalletActivity) this.holder.adapter.activity).startActivity(intent);
                return;
            case 1:
                // Navigation happens when isKycCompleted is null or true. When it is false,
                // kycDeeplink is shown as a message, or nothing happens if kycDeeplink is null.
                Boolean bool = RewardsManager.isKycCompleted;
                if (bool == null || bool) {
                    // The reward type match ignores case, so Cash and CASH both open redemption;
                    // any other type opens gift cards.
                    if (((FlyyWalletData) ((List) this.holder.adapter.items).get(this.holder.getBindingAdapterPosition())).getRewardType().equalsIgnoreCase("Cash")) {
                        intent = new Intent((FlyyWalletActivity) this.holder.adapter.activity, FlyyRedemptionActivity.class);
                    } else {
                        intent = new Intent((FlyyWalletActivity) this.holder.adapter.activity, FlyyGiftCardsActivity.class);
                    }
                    intent.putExtra("flyy_specific_wallet_data", (Parcelable) ((List) this.holder.adapter.items).get(this.holder.getBindingAdapterPosition()));
                    ((FlyyWalletActivity) this.holder.adapter.activity).startActivity(intent);
                    return;
                } else if (RewardsManager.kycDeeplink != null) {
                    FlyyHelper.showMessage((FlyyWalletActivity) this.holder.adapter.activity, RewardsManager.kycDeeplink);
                    return;
                } else {
                    return;
                }
            // Action 2 and any unknown code open the account details screen.
            default:
                intent = new Intent((FlyyWalletActivity) this.holder.adapter.activity, FlyyUpdateAcDetailsActivity.class);
                intent.putExtra("flyy_specific_wallet_data", (Parcelable) ((List) this.holder.adapter.items).get(this.holder.getBindingAdapterPosition()));
                ((FlyyWalletActivity) this.holder.adapter.activity).startActivity(intent);
                return;
        }
    }
}
