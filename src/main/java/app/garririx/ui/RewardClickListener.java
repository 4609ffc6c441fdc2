/*
 * Debounced click handler with two kinds set by its constructors. Kind 0 passes a won reward's
 * action type and action to FlyyHelper.handleRewardAction. Kind 1 either dismisses a dialog or
 * finishes the quiz leaderboard activity, depending on a button label. data holds the reward or
 * the label, matching the kind.
 */
package app.garririx.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AlertDialog;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyRewardWon;
import velnenix.com.flyy.views.FlyyRewardWonDialogActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizLeaderBoardActivity;

public final class RewardClickListener extends DebouncedClickListener {
    /**
     * Hides DebouncedClickListener's kind; both constructors leave the base at kind 1 with a 1000
     * ms window.
     */
    public final int kind;
    public final Object data;
    public final AppCompatActivity activity;
    public final AlertDialog dialog;

    public RewardClickListener(FlyyRewardWon flyyRewardWon, FlyyRewardWonDialogActivity flyyRewardWonDialogActivity, AlertDialog dismissable) {
        super(1, 1000L);
        this.kind = 0;
        this.data = flyyRewardWon;
        this.activity = flyyRewardWonDialogActivity;
        this.dialog = dismissable;
    }

    public RewardClickListener(FlyyQuizLeaderBoardActivity flyyQuizLeaderBoardActivity, String res, AlertDialog dismissable) {
        super();
        this.kind = 1;
        this.activity = flyyQuizLeaderBoardActivity;
        this.data = res;
        this.dialog = dismissable;
    }

    @Override // app.garririx.ui.DebouncedClickListener
    public final void onSafeClick(View clickedView) {
        switch (this.kind) {
            case 0:
                FlyyRewardWon rewardWon = (FlyyRewardWon) this.data;
                FlyyHelper.handleRewardAction((FlyyRewardWonDialogActivity) this.activity, rewardWon.getActionType(), rewardWon.getAction(), this.dialog);
                return;
            default:
                // Case is ignored, so OK or ok also just dismiss the dialog; any other label
                // closes the whole leaderboard screen.
                if (((String) this.data).equalsIgnoreCase("Ok")) {
                    this.dialog.dismiss();
                } else {
                    ((FlyyQuizLeaderBoardActivity) this.activity).finish();
                }
                return;
        }
    }
}
