/*
 * Click handler that opens the all-transactions screen for the FlyyWalletData stored in the
 * clicked view's tag, passed under the flyy_specific_wallet_data extra. It then dismisses
 * FlyyHelper's shared wallet dialog if one is set.
 */
package app.garririx.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyWalletData;
import velnenix.com.flyy.views.FlyyAllTransactionActivity;

public final class WalletClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intent intent = new Intent(v.getContext(), FlyyAllTransactionActivity.class);
        intent.putExtra(EXTRA_WALLET_DATA, (FlyyWalletData) v.getTag());
        v.getContext().startActivity(intent);
        // The dialog is dismissed only after the activity start is requested, and a null dialog is
        // skipped.
        Dialog walletDialog = FlyyHelper.walletDialog;
        if (walletDialog != null) {
            walletDialog.dismiss();
        }
    }



    private static final String EXTRA_WALLET_DATA = "flyy_specific_wallet_data";



}
