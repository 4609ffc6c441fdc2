/*
 * Handles debounced clicks on the custom invite-and-earn screen, with the action number fixed at
 * construction choosing what a click does: open the referrals list, share the offer, copy the
 * shown referral text, or show a details popup. Every branch reads the activity's fields at click
 * time, so those fields must be set before the view is clickable. Closing the popup is handed to
 * DialogCancelListener.
 */
package app.garririx.ui2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import share.OfferShare;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.FlyyCustomInviteAndEarnActivity;
import velnenix.com.flyy.views.FlyyReferralsActivity;
import app.garririx.ui.DebouncedClickListener;

public final class CustomInviteClickHandler extends DebouncedClickListener {
    public final FlyyCustomInviteAndEarnActivity activity;
    public final int action;

    public CustomInviteClickHandler(FlyyCustomInviteAndEarnActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (action) {

            case 0:
                Context context = activity.selfActivity;
                // The new-task flag lets startActivity succeed even when the context it is called
                // on is not an Activity.
                Intent referralsIntent = new Intent(context, FlyyReferralsActivity.class);
                referralsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(referralsIntent);
                break;
            case 1:
                // An empty package string is passed here, as the default branch of
                // ShareButtonListener also does.
                OfferShare.shareOffer(activity.selfActivity, activity.offerId, "");
                break;
            case 2:
                // Copies whatever rewardText currently displays, so the copied value follows the
                // last text the activity put into that view.
                FlyyHelper.copyToClipboard(activity.selfActivity, "Referral code copied to clipboard", activity.rewardText.getText().toString());
                break;
            default:
                // The popup appears only when toolbarItemsColor holds non-empty text, and that
                // text, run through formatText, becomes the popup message. A null or empty value
                // makes the click do nothing.
                if (activity.toolbarItemsColor != null && activity.toolbarItemsColor.length() != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity.selfActivity);
                    LayoutInflater inflater = LayoutInflater.from(activity.selfActivity);
                    // The layout is inflated with no parent because the dialog supplies its own
                    // container through setView.
                    View view = inflater.inflate(R.layout.flyy_invite_earn_details_new_header_popup, null);
                    ImageView close = view.findViewById(R.id.flyy_header_close);
                    TextView title = view.findViewById(R.id.flyy_header_text);
                    TextView content = view.findViewById(R.id.flyy_message);
                    title.setTypeface(FlyyHelper.typeface);
                    content.setTypeface(FlyyHelper.typeface);
                    content.setText(FlyyHelper.formatText(activity.toolbarItemsColor));
                    builder.setView(view);
                    AlertDialog customDialog = builder.create();
                    // The close icon cancels this dialog, so it has to be wired after create() has
                    // produced the dialog instance.
                    close.setOnClickListener(new DialogCancelListener(customDialog,0));
                    customDialog.show();
                }
                break;
        }
    }
}
