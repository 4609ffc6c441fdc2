/*
 * Shares an offer's referral message from the QR details screen. The offers object is supplied at
 * construction rather than read from qr, so it must be non-null by the time of a click. Action 0
 * shares with an image when the offer has one and shows a loading message first; any other action
 * always shares text only.
 */
package app.garririx.ui2;

import android.view.View;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.views.FlyyInviteAndEarnDetailsQR;

public final class ShareLinkClickListener implements View.OnClickListener {
    public final FlyyInviteAndEarnDetailsQR qr;
    public final FlyyOffers offers;
    public final int action;

    public ShareLinkClickListener(FlyyInviteAndEarnDetailsQR qr, FlyyOffers offers, int action) {
        this.action = action;
        this.qr = qr;
        this.offers = offers;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                if (offers.getReferralImageUrl() != null && !offers.getReferralImageUrl().isEmpty()) {
                    // The loading message appears only on the image path, before shareWithImage is
                    // called.
                    FlyyHelper.showLoadingMessage(qr.activity, "Generating Share Link ...");
                    FlyyHelper.shareWithImage(qr.activity, "", offers.getReferralImageUrl(), offers.getReferralMessage());
                } else {
                    FlyyHelper.shareText(qr.activity, "", offers.getReferralMessage());
                }
                break;
            default:
                // Ignores any image URL and always sends only the referral message text.
                FlyyHelper.shareText(qr.activity, "", offers.getReferralMessage());
                break;
        }
    }
}
