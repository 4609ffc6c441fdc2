/*
 * Handles debounced clicks on the rewards screen. Action 0 opens offers, and action 1 shows the
 * helper's popup. Any other action opens the wallet screen when the helper reports the wallet
 * enabled. When it is disabled, the action uses the stored wallet list instead: a single wallet
 * opens its transaction history, and two or more are listed in a dialog.
 */
package app.garririx.ui2;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import app.holder.FlyyMultiTypeAdapter;

import app.garririx.ui.DebouncedClickListener;
import app.garririx.ui.ListDividerItemDecoration;

import java.util.List;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.FlyyAllTransactionActivity;
import velnenix.com.flyy.views.FlyyOffersActivity;
import velnenix.com.flyy.views.FlyyRewardsActivity;
import velnenix.com.flyy.views.FlyyWalletActivity;

public final class RewardsActionClick extends DebouncedClickListener {

    public final FlyyRewardsActivity rewardsActivity;
    public final int action;

    /**
     * This constructor fixes the action to 1 and relies on the base class's no-argument
     * constructor, unlike the two-argument form.
     */
    public RewardsActionClick(FlyyRewardsActivity rewardsActivity) {
        this.action = 1;
        this.rewardsActivity = rewardsActivity;
    }


    public RewardsActionClick(FlyyRewardsActivity rewardsActivity, int action) {
        super(1, 1000L);
        this.action = action;
        this.rewardsActivity = rewardsActivity;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (action) {
            case 0:
                Intent intent = new Intent(rewardsActivity.context, FlyyOffersActivity.class);
                // CLEAR_TOP removes any activities above an existing offers instance in the task
                // rather than stacking another copy over them.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                rewardsActivity.startActivity(intent);
                break;
            case 1:
                FlyyHelper.showPopup(rewardsActivity.context, -1, "");
                break;
            default:
                // The wallets are the stored wallet model's, the ones the wallet row shows.
                velnenix.com.flyy.model.FlyyWalletModel walletModel = FlyyHelper.getWalletModel(rewardsActivity.context);
                List wallets = walletModel != null ? walletModel.getFlyyWalletData() : null;
                if (!FlyyHelper.isWalletEnabled(rewardsActivity.context)) {
                    // A missing model or an empty list falls through, so the click then does
                    // nothing.
                    if (wallets != null && wallets.size() > 0) {
                        if (wallets.size() == 1) {
                            Intent i = new Intent(rewardsActivity.context, FlyyAllTransactionActivity.class);
                            // The wallet entry is cast to Parcelable so it can travel as an extra,
                            // so every element must implement Parcelable.
                            i.putExtra("flyy_specific_wallet_data", (Parcelable) wallets.get(0));
                            rewardsActivity.startActivity(i);
                        } else {
                            FlyyRewardsActivity context = rewardsActivity;
                            List walletList = wallets;

                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            View view2 = LayoutInflater.from(context).inflate(R.layout.flyy_fragment_list, null, false);
                            builder.setView(view2);

                            RecyclerView recycler = view2.findViewById(R.id.list);
                            ListDividerItemDecoration divider = new ListDividerItemDecoration();
                            // Only the first attribute of ATTRS is read from the theme, as the
                            // divider drawable. The TypedArray is recycled right after, as the
                            // platform requires.
                            TypedArray a = context.obtainStyledAttributes(ListDividerItemDecoration.ATTRS);
                            divider.divider = a.getDrawable(0);
                            a.recycle();
                            divider.inset = 10;
                            recycler.addItemDecoration(divider);
                            // The adapter receives the full wallet list, so each wallet becomes
                            // one row of the dialog.
                            recycler.setAdapter(new FlyyMultiTypeAdapter(context, walletList));

                            // The dialog is kept in a static helper field, replacing any earlier
                            // reference, so code outside this listener can reach it.
                            FlyyHelper.walletDialog = builder.create();
                            FlyyHelper.walletDialog.show();
                        }
                    }
                } else {
                    rewardsActivity.startActivity(new Intent(rewardsActivity.context, FlyyWalletActivity.class));
                }
                break;
        }
    }
}
