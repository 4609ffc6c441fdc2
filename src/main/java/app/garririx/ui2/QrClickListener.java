/*
 * Handles two taps on the QR details screen. Action 0 opens the QR bottom sheet built from the
 * offer's QR code URL, popup logo, popup title and the screen's offer id. Any other action copies
 * the offer's button text to the clipboard.
 */
package app.garririx.ui2;

import android.view.View;

import velnenix.com.flyy.fragments.QrBottomSheet;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.FlyyInviteAndEarnDetailsQR;

public final class QrClickListener implements View.OnClickListener {
    public final FlyyInviteAndEarnDetailsQR qr;
    public final int action;

    public QrClickListener(FlyyInviteAndEarnDetailsQR qr, int action) {
        this.action = action;
        this.qr = qr;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // While offers is still null, the QR tap does nothing.
                if (qr.offers != null) {
                    QrBottomSheet.newInstance(qr.offers.getQrCodeUrl(), qr.offers.getQrPopupLogo(),
                            qr.offers.getQrPopUpTitle(), qr.offerId)
                            .show(qr.getSupportFragmentManager(), "ModalBottomSheet");
                }
                break;
            default:
                // The copied value is the offer's button text, read at click time.
                FlyyHelper.copyToClipboard(qr.activity, "Referral code copied to clipboard", qr.offers.getButtonText());
                break;
        }
    }
}
