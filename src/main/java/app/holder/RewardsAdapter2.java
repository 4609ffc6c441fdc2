/*
 * Shows one wallet row per FlyyWalletData in walletItems, with the reward type as title, the
 * balance as subtitle, and an icon when a URL is given. The host activity's class changes each
 * row: referral screens hide the arrow, and offer and rewards screens hide the title when a stored
 * preference says so. The bound item is set as the row's tag.
 */
package app.holder;

import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyWalletData;
import velnenix.com.flyy.views.FlyyBaseActivity;
import velnenix.com.flyy.views.FlyyOffersActivity;
import velnenix.com.flyy.views.FlyyReferralsActivity;
import velnenix.com.flyy.views.FlyyRewardsActivity;

public final class RewardsAdapter2 extends RecyclerView.Adapter {

    public FlyyBaseActivity activity;
    /**
     * Raw list of FlyyWalletData; null counts as empty in getItemCount.
     */
    public List walletItems;
    /**
     * Off by default; when set, Cash balances get a rupee sign.
     */
    public boolean showCurrencyName = false;

    /**
     * The context must be a FlyyBaseActivity, or the cast throws.
     */
    public RewardsAdapter2(android.content.Context flyyBaseActivity, List walletData) {
        this.activity = (FlyyBaseActivity) flyyBaseActivity;
        this.walletItems = walletData;
    }

    public RewardsAdapter2() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OfferViewHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.flyy_wallet_cell_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        List list = this.walletItems;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        OfferViewHolder offerViewHolder = (OfferViewHolder) holder;
        FlyyWalletData walletItem = (FlyyWalletData) this.walletItems.get(i);
        String rewardType = walletItem.getRewardType();
        String rewardIcon = walletItem.getRewardIcon();
        int balance = walletItem.getBalance();
        offerViewHolder.titleView.setText(rewardType);
        // The match on "Cash" is case-sensitive. Example: a balance of 250 shows "₹250" when the
        // flag is on, and "250" when it is off or for any other type.
        if (this.showCurrencyName && walletItem.getRewardType().equals("Cash")) {
            TextView balanceView = offerViewHolder.subtitleView;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("\u20b9");
            stringBuilder.append(balance);
            balanceView.setText(String.valueOf(stringBuilder.toString()));
        } else {
            offerViewHolder.subtitleView.setText(String.valueOf(balance));
        }
        // A null or empty icon URL hides the icon with GONE (8); a non-empty one makes it VISIBLE
        // (0) and loads the image.
        if (rewardIcon == null || rewardIcon.length() <= 0) {
            offerViewHolder.iconView.setVisibility(8);
        } else {
            offerViewHolder.iconView.setVisibility(0);
            FlyyHelper.loadImage(this.activity, rewardIcon, offerViewHolder.iconView);
        }
        if (this.activity instanceof FlyyReferralsActivity) {
            offerViewHolder.arrowView.setVisibility(8);
        }
        if (this.activity instanceof FlyyOffersActivity) {
            View titleView = offerViewHolder.titleView;
            // Both preferences default to true, so the title is hidden only when its key was
            // stored as false; offers and rewards screens each read their own key.
            if (!PreferenceManager.getDefaultSharedPreferences(this.activity).getBoolean("_flyy_sp_show_currency_name_offers", true)) {
                titleView.setVisibility(8);
            }
        } else if (this.activity instanceof FlyyRewardsActivity) {
            View titleView = offerViewHolder.titleView;
            if (!PreferenceManager.getDefaultSharedPreferences(this.activity).getBoolean("_flyy_sp_show_currency_name_rewards", true)) {
                titleView.setVisibility(8);
            }
        }
        // The tag lets any code holding the row read back its wallet item.
        offerViewHolder.itemView.setTag(walletItem);
    }
}
