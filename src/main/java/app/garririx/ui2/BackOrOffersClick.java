/*
 * Handles two buttons on the rewards screen. Mode 0 only closes the screen. Any other mode closes
 * it when the launching intent carried "from" equal to "offers", ignoring case, and otherwise
 * opens the offers screen on top.
 */
package app.garririx.ui2;

import android.content.Intent;
import android.view.View;

import velnenix.com.flyy.views.FlyyOffersActivity;
import velnenix.com.flyy.views.FlyyRewardsActivity;

public final class BackOrOffersClick implements View.OnClickListener {

    public final int mode;
    public final FlyyRewardsActivity activity;

    public BackOrOffersClick(FlyyRewardsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            default:
                FlyyRewardsActivity context = activity;
                // Each check guards the next, so a missing intent or missing extra skips to
                // opening offers instead of throwing.
                if (context.getIntent() != null && context.getIntent().hasExtra("from") && context.getIntent().getStringExtra("from").equalsIgnoreCase("offers")) {
                    context.finish();
                } else {
                    context.startActivity(new Intent(context.context, FlyyOffersActivity.class));
                }
                break;
            case 0:
                activity.finish();
        }
    }
}
