/*
 * Handles the voucher action button, whose tag must be a FlyyVoucher. When the voucher's open-with
 * setting is exactly "giftCardView", the button opens the gift card form through
 * VoucherGiftCardClickListener.openForm. Otherwise it opens the redemption URL. Mode 0 first
 * checks RewardsManager.installTracked and, when it is set, only dismisses the reward dialog.
 */
package app.garririx.ui;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import app.rewards.sdk.RewardsManager;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUserOffer;
import velnenix.com.flyy.model.FlyyVoucher;
import velnenix.com.flyy.views.FlyyStampsActivity;

public final class VoucherTagClickListener extends DebouncedClickListener {
   /**
    * RewardMessageHandler builds this with mode 1; every value other than 0 uses the default
    * branch.
    */
   public final int mode3;
   public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
   public final List offers;
   public final FlyyUserOffer offer;
   public final FlyyStampsActivity activity;

   public VoucherTagClickListener(FlyyStampsActivity activity, FlyyUserOffer offer, List offers, androidx.recyclerview.widget.RecyclerView.Adapter adapter, int mode3) {
      this.mode3 = mode3;
      this.activity = activity;
      this.offer = offer;
      this.offers = offers;
      this.adapter = adapter;
   }

   @Override
   public final void onSafeClick(View view) {
      String giftCardView = "giftCardView";
      switch(this.mode3) {
      case 0: {
         FlyyVoucher voucher = (FlyyVoucher)view.getTag();
         // When the install is tracked, no voucher action runs at all; the shared reward dialog is
         // just closed.
         if (RewardsManager.installTracked) {
            FlyyHelper.rewardDialog.dismiss();
         } else if (voucher.getOpenWith().equals(giftCardView)) {
            String redemptionUrl = voucher.getRedemptionUrl();
            FlyyUserOffer offer = this.offer;
            String ref = offer.getRef();
            voucher.getId();
            Dialog dialog = FlyyHelper.rewardDialog;
            List offers = this.offers;
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
            // The redemption URL and ref fill the form listener's sku and value, and the shared
            // reward dialog is passed along with the offer, list and adapter.
            VoucherGiftCardClickListener.openForm(this.activity, redemptionUrl, ref, offer, offers, adapter, dialog);
         } else {
            String redemptionUrl = voucher.getRedemptionUrl();
            String openWith = voucher.getOpenWith();
            FlyyHelper.openRedemptionUrl(this.activity, redemptionUrl, openWith);
         }
         break;
      }
      // Same as mode 0 without the installTracked check, so the voucher action always runs.
      default: {
         FlyyVoucher voucher = (FlyyVoucher)view.getTag();
         if (voucher.getOpenWith().equals(giftCardView)) {
            String redemptionUrl = voucher.getRedemptionUrl();
            FlyyUserOffer offer = this.offer;
            String ref = offer.getRef();
            voucher.getId();
            Dialog dialog = FlyyHelper.rewardDialog;
            List offers = this.offers;
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
            VoucherGiftCardClickListener.openForm(this.activity, redemptionUrl, ref, offer, offers, adapter, dialog);
         } else {
            String redemptionUrl = voucher.getRedemptionUrl();
            String openWith = voucher.getOpenWith();
            FlyyHelper.openRedemptionUrl(this.activity, redemptionUrl, openWith);
         }
         break;
      }
      }
   }
}
