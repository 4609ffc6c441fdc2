/*
 * Shows a popup for a reward passed in the intent, or passes it to the scratch-card dialog
 * instead. onCreate reads the reward. If scratch popups are enabled in the default shared
 * preferences and the reward has a reference number, it finishes and delegates to RewardsManager.
 * Otherwise it inflates a themed AlertDialog, hides any empty text fields and wires click, cancel,
 * dismiss and show listeners. The static flag isRewardDialogShowing is true from the moment a
 * reward is accepted until onDestroy.
 */
package velnenix.com.flyy.views;

import app.garririx.listeners.ViewActionListener;

import app.rewards.sdk.RewardsManager;

import ui.ConfettiListener;
import app.garririx.ui.DismissListener;
import app.garririx.ui.EmptyShowListener;
import app.garririx.ui.RewardClickListener;

import androidx.appcompat.app.AlertDialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;


import nl.dionsegijn.konfetti.KonfettiView;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyRewardWon;

public class FlyyRewardWonDialogActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance and readable without a reference to the activity;
     * onCreate sets it, and only onDestroy clears it.
     */
    public static boolean isRewardDialogShowing = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reward travels as the Parcelable extra "data"; when it is absent the activity
        // finishes at once without setting the flag.
        FlyyRewardWon flyyRewardWon = getIntent().getParcelableExtra("data");

        if (flyyRewardWon != null) {
            isRewardDialogShowing = true;
            String tag = FlyyHelper.tag;
            // Both conditions must hold: the preference defaults to false, and the reference
            // number must be non-null and non-empty. For example, with the preference true and a
            // reference number of "", the plain popup below is used instead.
            if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("_flyy_sp_show_scratchable_reward_won_popup", false) && flyyRewardWon.getRefNum()!=null && !flyyRewardWon.getRefNum().isEmpty()) {
                // finish() runs before the scratch dialog is requested, so this activity never
                // shows its own dialog on this path; onDestroy will still reset the flag.
                finish();
                RewardsManager.showScratchRewardDialog(
                        this,
                        flyyRewardWon.getTitle(),
                        flyyRewardWon.getMessage(),
                        flyyRewardWon.isShowConfetti(),
                        flyyRewardWon.getRefNum()
                );
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.fl_layout_reward_won_popup, null, false);
            builder.setView(view);
            AlertDialog dialog = builder.create();
            // The window background is made transparent so that only the inflated layout's own
            // card styling is visible around the content.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            LinearLayout rewardWonParentLayout = view.findViewById(R.id.rl_rewardLayout);
            FrameLayout cvParentLayout = view.findViewById(R.id.cv_parent);
            ImageView starImageView = view.findViewById(R.id.star);
            ImageView celebrationImageView = view.findViewById(R.id.celebration_image);
            AppCompatImageView cancelImageView = view.findViewById(R.id.cancel_image);
            TextView titleTextView = view.findViewById(R.id.textView_title);
            TextView messageTextView = view.findViewById(R.id.message_text);
            TextView buttonTextView = view.findViewById(R.id.action_button);

            titleTextView.setTypeface(FlyyHelper.regularTypeface);
            messageTextView.setTypeface(FlyyHelper.regularTypeface);
            buttonTextView.setTypeface(FlyyHelper.boldTypeface);
            KonfettiView konfettiView = view.findViewById(R.id.fl_konfettiView);

            // Confetti needs both the reward's flag and a KonfettiView in the layout. It is
            // started from a global-layout listener, so it runs after the view has been laid out.
            if (flyyRewardWon.isShowConfetti() && konfettiView !=null) {
                ViewTreeObserver vto = konfettiView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ConfettiListener(konfettiView, true));
            }

            FlyyHelper.applyCardStyle(cvParentLayout);
            // Color.parseColor throws IllegalArgumentException if the stored colour string cannot
            // be parsed, so the primary and accent colours must be valid colour strings.
            buttonTextView.setBackgroundColor(Color.parseColor(FlyyHelper.getPrimaryColor(this)));
            celebrationImageView.setColorFilter(Color.parseColor(FlyyHelper.getPrimaryColor(this)));
            starImageView.setColorFilter(Color.parseColor(FlyyHelper.getAccentColor(this)));

            // Title, message and button are each checked separately: a null or empty value removes
            // that view (GONE), so a reward with no button text shows no button.
            if (flyyRewardWon.getTitle() == null || flyyRewardWon.getTitle().isEmpty()) {
                titleTextView.setVisibility(View.GONE);
            } else {
                titleTextView.setText(flyyRewardWon.getTitle());
            }

            if (flyyRewardWon.getMessage() == null || flyyRewardWon.getMessage().isEmpty()) {
                messageTextView.setVisibility(View.GONE);
            } else {
                messageTextView.setText(flyyRewardWon.getMessage());
            }

            if (flyyRewardWon.getButtonText() == null || flyyRewardWon.getButtonText().isEmpty()) {
                buttonTextView.setVisibility(View.GONE);
            } else {
                buttonTextView.setText(flyyRewardWon.getButtonText());
            }

            // A tap anywhere on the reward layout goes to RewardClickListener, which also receives
            // the dialog; the cancel icon uses ViewActionListener with code 11, and dismissal is
            // routed through DismissListener with code 0.
            rewardWonParentLayout.setOnClickListener(new RewardClickListener(flyyRewardWon, this, dialog));
            cancelImageView.setOnClickListener(new ViewActionListener(dialog,11));
            dialog.setOnDismissListener(new DismissListener(this,0));
            dialog.setOnShowListener(new EmptyShowListener());
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Runs on every exit path that finishes the activity, including the scratch-dialog path,
        // so the flag never stays set after this instance is gone.
        isRewardDialogShowing = false;
        super.onDestroy();
    }
}
