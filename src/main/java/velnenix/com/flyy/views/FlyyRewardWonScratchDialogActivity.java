/*
 * Shows a won reward as a popup. onCreate sets isScratchDialogShowing first, reads the reward from
 * the data extra and shows its title and message. When the reward has a ref number, it fetches
 * that user offer. The flag is cleared in onDestroy, so it reads true from onCreate until the
 * activity is destroyed, however the popup closes.
 */
package velnenix.com.flyy.views;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import java.util.List;
import app.callbacks2.MultiTypeCallback;
import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import velnenix.com.flyy.R;
import velnenix.com.flyy.model.FlyyRewardWon;

/** Scratch-card popup for a reward won ("data" extra); isScratchDialogShowing is true while it is open. */
public class FlyyRewardWonScratchDialogActivity extends FlyyBaseActivity {
    public static boolean isScratchDialogShowing;
    public FlyyRewardWon rewardWon;
    public TextView titleText;
    public TextView messageText;
    public Button closeButton;
    /** The offer of the won scratch card, once fetched. */
    public velnenix.com.flyy.model.FlyyUserOffer userOffer;
    /** The offer dialog shown over this screen. */
    public Dialog offerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flyy_activity_reward_won_scratch_dialog);
        titleText = findViewById(R.id.scratch_dialog_title);
        messageText = findViewById(R.id.scratch_dialog_message);
        closeButton = findViewById(R.id.scratch_dialog_close);
        // Set before the extra is read, so it is true even when no reward was passed.
        isScratchDialogShowing = true;
        rewardWon = getIntent().getParcelableExtra("data");
        // Close only finishes; onDestroy then clears the flag.
        closeButton.setOnClickListener(v -> finish());
        // Without the extra the popup keeps the layout's texts and no request is made.
        if (rewardWon != null) {
            titleText.setText(rewardWon.getTitle());
            messageText.setText(rewardWon.getMessage());
            String ref = rewardWon.getRefNum();
            // A null or empty ref skips the request, so no scratch card is fetched.
            if (ref != null && !ref.isEmpty()) {
                // The reply (MultiTypeCallback kind 22) shows the won scratch card in offerDialog.
                ApiClient.getClient(this, null, null, false).create(FlyyApi.class)
                        .getUserOffer(ref).enqueue(new MultiTypeCallback(this, 22));
            }
        }
    }

    @Override
    protected void onDestroy() {
        isScratchDialogShowing = false;
        super.onDestroy();
    }
}
