/*
 * Responds to a click for an offer: kinds 0 and 2 pass its share text to FlyyHelper.shareText with
 * a null second argument, and kind 1 and every other kind open its deeplink through
 * FlyyHelper.openDeeplink, each using the clicked view's context.
 */
package app.garririx.ui;

import android.view.View;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUserOffer;

/**
 * Shares the offer text or opens its deeplink, chosen by {@code kind}.
 */
public final class OfferShareListener
implements View.OnClickListener {
   public final FlyyUserOffer offer;
   public final int kind;

   public OfferShareListener(FlyyUserOffer offer, int kind) {
      this.kind = kind;
      this.offer = offer;
   }

   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0:
            FlyyHelper.shareText(view.getContext(), null, offer.getShareText());
            return;
         case 1:
            FlyyHelper.openDeeplink(view.getContext(), offer.getDeeplink());
            return;
         case 2:
            FlyyHelper.shareText(view.getContext(), null, offer.getShareText());
            return;
         default:
            FlyyHelper.openDeeplink(view.getContext(), offer.getDeeplink());
      }
   }
}
