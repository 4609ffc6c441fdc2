/*
 * Routes each click on the refer-and-earn screen to one action chosen by kind: closing the screen,
 * switching between the two offer tabs, sharing the current offer through WhatsApp, opening the
 * terms or FAQ URL, opening the referrals list, or binding the offer events. The tab actions set
 * showFirstOffer and the tab styling before calling bindOffers, so the rebind sees the new
 * selection.
 */
package app.garririx.ui2;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import share.OfferShare;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.FlyyActivityReferAndEarn;
import velnenix.com.flyy.views.FlyyReferralsActivity;

/**
 * Click handler for the views of {@code FlyyActivityReferAndEarn};
 * {@code kind} selects the action.
 */
public final class ReferAndEarnClickListener implements View.OnClickListener {

    /**
     * 0 finishes the screen, 1 selects the first tab, 2 shares, 3 selects the second tab, 4 opens
     * the terms, 5 opens the FAQs and 6 opens the referrals list; any other value binds the offer
     * events.
     */
    public final int kind;
    public final FlyyActivityReferAndEarn activity;

    public ReferAndEarnClickListener(FlyyActivityReferAndEarn activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> activity.finish();
            case 1 -> {
                FlyyActivityReferAndEarn screen = activity;
                // The flag is set before bindOffers so the rebind on the last line shows the first
                // offer, and the highlight background moves from shareLayout to firstOfferLayout.
                screen.showFirstOffer = true;
                screen.labelText.setText("Card Detail");
                screen.secondOfferTitle.setTextColor(Color.BLACK);
                // Color.parseColor throws IllegalArgumentException if accentColor is not a colour
                // string it recognises.
                screen.firstOfferTitle.setTextColor(Color.parseColor(screen.accentColor));
                screen.firstOfferLayout.setBackgroundResource(2131230867);
                screen.shareLayout.setBackground(null);
                FlyyActivityReferAndEarn.bindOffers(screen, screen.offerResponse);
            }
            case 2 -> {
                FlyyActivityReferAndEarn screen = activity;
                // Sharing needs a positive offer id; with 0 or a negative id only the toast is
                // shown.
                if (screen.offerId > 0)
                    OfferShare.shareOffer(view.getContext(), screen.offerId, "com.whatsapp");
                else
                    FlyyHelper.showToast(screen.activity, "No Offer Live");
            }
            case 3 -> {
                FlyyActivityReferAndEarn screen = activity;
                screen.showFirstOffer = false;
                screen.labelText.setText("Loan Range");
                screen.secondOfferTitle.setTextColor(Color.parseColor(screen.accentColor));
                screen.firstOfferTitle.setTextColor(Color.BLACK);
                // Mirror of kind 1: shareLayout gets the highlight background and firstOfferLayout
                // is cleared before the rebind.
                screen.shareLayout.setBackgroundResource(2131230867);
                screen.firstOfferLayout.setBackground(null);
                FlyyActivityReferAndEarn.bindOffers(screen, screen.offerResponse);
            }
            case 4 -> {
                FlyyActivityReferAndEarn screen = activity;
                FlyyHelper.openUrl(screen.activity, screen.tncLink);
            }
            case 5 -> {
                FlyyActivityReferAndEarn screen = activity;
                FlyyHelper.openUrl(screen.activity, screen.faqsLink);
            }
            case 6 -> {
                FlyyActivityReferAndEarn screen = activity;
                Intent i = new Intent(screen.activity, FlyyReferralsActivity.class);
                // The referrals screen receives the current offer id under the flyy_offer_id extra
                // and is started in a new task.
                i.putExtra("flyy_offer_id", screen.offerId);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                screen.activity.startActivity(i);
            }
            default -> {
                FlyyActivityReferAndEarn screen = activity;
                // Binds offerEvents and hides the footer; unlike the tab cases, offerResponse is
                // not rebound.
                screen.bindOfferEvents(screen.offerEvents);
                screen.footerLayout.setVisibility(View.GONE);
            }
        }
    }
}
