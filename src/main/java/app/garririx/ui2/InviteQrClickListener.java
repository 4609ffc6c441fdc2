/*
 * Routes taps on the QR invite-and-earn screen by action number. 0 shows the QR bottom sheet, 1
 * opens the referrals list, 2 opens the details screen, 3 shares the referral message, and any
 * other value copies the referral link. Every branch reads the qr activity's fields at click time,
 * including offers, which most branches dereference.
 */
package app.garririx.ui2;

import android.content.Intent;
import android.view.View;

import velnenix.com.flyy.fragments.QrBottomSheet;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.FlyyInviteAndEarnDetailsQR;
import velnenix.com.flyy.views.FlyyInviteAndEarnQR;
import velnenix.com.flyy.views.FlyyReferralsActivityQR;

public final class InviteQrClickListener implements View.OnClickListener {
    public final FlyyInviteAndEarnQR qr;
    public final int action;

    public InviteQrClickListener(FlyyInviteAndEarnQR qr, int action) {
        this.action = action;
        this.qr = qr;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {

            case 0:
                // This sheet is built from codeValue and shareValue. QrClickListener and
                // ReferralTabClickListener instead pass the offer's QR code URL and popup logo.
                QrBottomSheet.newInstance(qr.codeValue, qr.shareValue, qr.offers.getQrPopUpTitle(), qr.offerId)
                        .show(qr.getSupportFragmentManager(), "ModalBottomSheet");
                break;
            case 1:
                Intent qrToList = new Intent(qr, FlyyReferralsActivityQR.class);
                qrToList.putExtra("flyy_offer_id", qr.offerId);
                // The offer goes under "flyy_offer_invite" here and under "flyy_offer_data" for
                // the details screen. Each key has to match the one its receiving screen reads.
                qrToList.putExtra("flyy_offer_invite", qr.offers);
                qr.startActivity(qrToList);
                break;
            case 2:
                Intent qrToTab = new Intent(qr, FlyyInviteAndEarnDetailsQR.class);
                qrToTab.putExtra("flyy_offer_id", qr.offerId);
                qrToTab.putExtra("flyy_offer_data", qr.offers);
                qr.startActivity(qrToTab);
                break;
            case 3:
                // The image share is used only when the image URL is non-null and non-empty;
                // otherwise only the message text is shared.
                if (qr.offers.getReferralImageUrl() != null && !qr.offers.getReferralImageUrl().isEmpty()) {
                    FlyyHelper.shareWithImage(qr.activity, "", qr.offers.getReferralImageUrl(), qr.offers.getReferralMessage());
                } else {
                    FlyyHelper.shareText(qr.activity, "", qr.offers.getReferralMessage());
                }
                break;
            default:
                // The value copied is linkValue, not codeValue.
                FlyyHelper.copyToClipboard(qr.activity, "Referral code copied to clipboard", qr.linkValue);
                break;
        }
    }
}
