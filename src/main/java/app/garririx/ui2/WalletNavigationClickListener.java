/*
 * Opens one of two screens from the wallet on a debounced click, chosen by kind: 0 starts the
 * offers screen with the clear-top flag, and any other value starts the referrals screen with no
 * flags. Each intent is built from the wallet's activity field but started through the wallet
 * itself.
 */
package app.garririx.ui2;

import android.content.Intent;
import android.view.View;

import app.garririx.ui.DebouncedClickListener;

import velnenix.com.flyy.views.FlyyOffersActivity;
import velnenix.com.flyy.views.FlyyReferralsActivity;
import velnenix.com.flyy.views.FlyyWalletActivity;

/**
 * Navigation clicks of {@code FlyyWalletActivity}: {@code kind} 0 opens the
 * offers screen, any other kind the referrals screen.
 */
public final class WalletNavigationClickListener extends DebouncedClickListener {

    public final int kind;
    public final FlyyWalletActivity activity;

    public WalletNavigationClickListener(FlyyWalletActivity activity, int kind) {
        super(1, 1000L);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (kind) {
            case 0 -> {
                FlyyWalletActivity wallet = activity;
                Intent intent = new Intent(wallet.activity, FlyyOffersActivity.class);
                intent.setFlags(67108864); // == Intent.FLAG_ACTIVITY_CLEAR_TOP

                // With clear-top, an offers screen already in the task is brought forward and the
                // activities above it are closed, rather than a second copy being stacked.
                wallet.startActivity(intent);
            }
            default -> {
                FlyyWalletActivity wallet = activity;
                // Unlike kind 0, this intent carries no flags and no extras.
                wallet.startActivity(new Intent(wallet.activity, FlyyReferralsActivity.class));
            }
        }
    }
}
