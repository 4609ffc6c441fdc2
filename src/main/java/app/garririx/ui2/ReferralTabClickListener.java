/*
 * Handles clicks on the QR referrals screen by mode. Modes 0 to 2 switch among the pending,
 * completed and expired tabs. 3 shares the referral message, 4 shows the QR bottom sheet, and any
 * other value copies the offer's button text. The tab modes update the activity's currentStatus
 * and call showReferrals with the matching list. The other modes do nothing while inviteOffers is
 * null.
 */
package app.garririx.ui2;

import android.view.View;

import velnenix.com.flyy.fragments.QrBottomSheet;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.TabStatus;
import velnenix.com.flyy.views.FlyyReferralsActivityQR;

public final class ReferralTabClickListener implements View.OnClickListener {
    public final FlyyReferralsActivityQR activity;
    public final int mode;

    public ReferralTabClickListener(FlyyReferralsActivityQR activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Clicking the tab that is already current is ignored, so the list is not rebuilt.
                // In each tab mode, the clicked tab goes first to selectTab, followed by the other
                // two.
                if (activity.currentStatus != TabStatus.Pending) {
                    FlyyReferralsActivityQR.selectTab(activity.pendingTab, activity.completedTab, activity.expiredTab);
                    // Storing the new status is what lets the guard above skip a repeat click on
                    // this tab.
                    activity.currentStatus = TabStatus.Pending;
                    activity.showReferrals(activity.pendingList);
                }
                break;
            case 1:
                if (activity.currentStatus != TabStatus.Completed) {
                    FlyyReferralsActivityQR.selectTab(activity.completedTab, activity.pendingTab, activity.expiredTab);
                    activity.currentStatus = TabStatus.Completed;
                    activity.showReferrals(activity.completedList);
                }
                break;
            case 2:
                if (activity.currentStatus != TabStatus.Expired) {
                    FlyyReferralsActivityQR.selectTab(activity.expiredTab, activity.pendingTab, activity.completedTab);
                    activity.currentStatus = TabStatus.Expired;
                    activity.showReferrals(activity.expiredList);
                }
                break;
            case 3:
                // Without braces, this null check guards the entire following if/else as one
                // statement.
                if (activity.inviteOffers != null)
                    if (activity.inviteOffers.getReferralImageUrl() != null && !activity.inviteOffers.getReferralImageUrl().isEmpty()) {
                        // An image share is used only when the image URL is non-null and
                        // non-empty; otherwise the message is shared as text.
                        FlyyHelper.shareWithImage(activity.activity, "", activity.inviteOffers.getReferralImageUrl(), activity.inviteOffers.getReferralMessage());
                    } else {
                        FlyyHelper.shareText(activity.activity, "", activity.inviteOffers.getReferralMessage());
                    }
                break;
            case 4:
                if (activity.inviteOffers != null)
                    QrBottomSheet.newInstance(activity.inviteOffers.getQrCodeUrl(), activity.inviteOffers.getQrPopupLogo(), activity.inviteOffers.getQrPopUpTitle(),  activity.offerId)
                            .show(activity.getSupportFragmentManager(), "ModalBottomSheet");
                break;
            default:
                if (activity.inviteOffers != null)
                    FlyyHelper.copyToClipboard(activity.activity, "Referral code copied to clipboard", activity.inviteOffers.getButtonText());
                break;
        }
    }
}
