/*
 * Click listener that opens one of three screens chosen by action: 0 starts FlyyRewardsActivity, 1
 * opens offers through RewardsManager, and any other value starts FlyyWalletActivity.
 */
package checkin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.rewards.sdk.RewardsManager;
import velnenix.com.flyy.views.FlyyRewardsActivity;
import velnenix.com.flyy.views.FlyyWalletActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Context context;

    public NavigationClickListener(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intent intent = new Intent(this.context, FlyyRewardsActivity.class);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the activity start from a
                // context that is not an Activity.
                intent.addFlags(268435456);
                this.context.startActivity(intent);
                break;
            case 1:
                RewardsManager.openOffers(this.context, null);
                break;
            default:
                Intent intent2 = new Intent(this.context, FlyyWalletActivity.class);
                // Same new-task flag as above, for the wallet screen.
                intent2.addFlags(268435456);
                this.context.startActivity(intent2);
                break;
        }
    }
}
