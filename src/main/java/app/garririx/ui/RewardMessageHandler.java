package app.garririx.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.List;

import velnenix.com.flyy.helpers.UiHelper;
import velnenix.com.flyy.model.FlyyScratchReward;
import velnenix.com.flyy.model.FlyyUserOffer;
import velnenix.com.flyy.model.FlyyVoucher;
import velnenix.com.flyy.views.FlyyStampsActivity;

/** scratch card user offer handler */
public final class RewardMessageHandler implements Handler.Callback {
   public final androidx.recyclerview.widget.f_2 adapter;
   public final CardView cardView;
   public final List offers;
   public final TextView textView;
   public final FlyyUserOffer offer;
   public final FlyyStampsActivity activity;

   public RewardMessageHandler(FlyyUserOffer offer, FlyyStampsActivity activity, List offers, androidx.recyclerview.widget.f_2 adapter, CardView cardView, TextView textView) {
      this.offer = offer;
      this.activity = activity;
      this.offers = offers;
      this.adapter = adapter;
      this.cardView = cardView;
      this.textView = textView;
   }

   @Override
   public final boolean handleMessage(Message message) {
      // 234 carries the scratched reward
      if (message.what == 234) {
         // message.obj must be a FlyyScratchReward, or the cast throws.
         FlyyUserOffer rewardOffer = ((FlyyScratchReward)message.obj).getFlyyUserOffer();
         FlyyUserOffer offer = this.offer;
         FlyyStampsActivity activity = this.activity;
         CardView cardView = this.cardView;
         // A voucher in the fresh scratch result takes priority. The offer's stored scData is used
         // only when there is no such voucher and the offer is already scratched. Reward types are
         // compared ignoring case.
         if (rewardOffer != null && rewardOffer.getRewardType().equalsIgnoreCase("vouchers")) {
            FlyyVoucher voucher = rewardOffer.getVoucher();
            if (voucher != null) {
               // The voucher is stored on the offer so later clicks on the redeem button see it.
               offer.setVoucher(voucher);
               // The UiHelper views are static and shared, so each branch sets visibility
               // explicitly rather than relying on earlier state.
               UiHelper.voucherLayout.setVisibility(0);
               UiHelper.voucherCardTitleText.setText(voucher.getCardTitle());
               UiHelper.voucherTitleText.setText(voucher.getTitle());
               if (voucher.getCode() != null) {
                  UiHelper.voucherCodeLayout.setVisibility(0);
                  UiHelper.voucherCodeDivider.setVisibility(0);
               } else {
                  UiHelper.voucherCodeLayout.setVisibility(8);
                  UiHelper.voucherCodeDivider.setVisibility(8);
               }

               if (voucher.getExpiryDate() != null) {
                  UiHelper.expiryLabelLayout.setVisibility(0);
                  UiHelper.expiryDateText.setVisibility(0);
                  UiHelper.expiryDateText.setText(voucher.getExpiryDate());
               } else {
                  UiHelper.expiryLabelLayout.setVisibility(8);
                  UiHelper.expiryDateText.setVisibility(8);
               }

               // An expired voucher shows the expired layout and hides the code. cardView is left
               // as it was.
               if (voucher.isExpired()) {
                  UiHelper.expiredLayout.setVisibility(0);
                  UiHelper.codeLayout.setVisibility(8);
               } else {
                  UiHelper.detailsText.setText(UiHelper.fromHtml(voucher.getDetails()));
                  UiHelper.codeText.setText(voucher.getCode());
                  UiHelper.copyCodeButton.setTag(voucher.getCode());
                  UiHelper.redeemButton.setTag(voucher);
                  UiHelper.copyCodeButton.setOnClickListener(new TagActionClickListener(activity, 3));
                  if (voucher.getButtonText() != null) {
                     UiHelper.redeemButton.setText(voucher.getButtonText());
                  } else {
                     // With no button text the redeem button is hidden, though its listener is
                     // still attached below.
                     UiHelper.redeemButton.setVisibility(8);
                  }

                  UiHelper.expiresInText.setText(voucher.getExpiresIn());
                  UiHelper.redeemButton.setOnClickListener(new VoucherTagClickListener(activity, offer, this.offers, this.adapter, 1));
                  cardView.setVisibility(0);
               }
            }
         } else if (offer.getScData() != null && offer.getScratched() && offer.getRewardType().equalsIgnoreCase("vouchers")) {
            UiHelper.voucherLayout.setVisibility(0);
            UiHelper.voucherCardTitleText.setText(offer.getScData().getCardTitle());
            UiHelper.voucherTitleText.setText(offer.getScData().getTitle());
            if (offer.getScData().getExpiryDate() != null) {
               UiHelper.expiryLabelLayout.setVisibility(0);
               UiHelper.expiryDateText.setVisibility(0);
               UiHelper.expiryDateText.setText(offer.getScData().getExpiryDate());
            } else {
               UiHelper.expiryLabelLayout.setVisibility(8);
               UiHelper.expiryDateText.setVisibility(8);
            }

            if (offer.getScData().isExpired()) {
               UiHelper.codeLayout.setVisibility(8);
               UiHelper.detailsText.setVisibility(8);
               UiHelper.voucherInfoLayout.setVisibility(8);
               UiHelper.expiredLayout.setVisibility(0);
            } else {
               UiHelper.detailsText.setText(UiHelper.fromHtml(offer.getScData().getDetails()));
               if (offer.getScData().getExpiresIn() != null) {
                  UiHelper.expiresInText.setVisibility(0);
                  UiHelper.expiresInText.setText(offer.getScData().getExpiresIn());
               } else {
                  UiHelper.expiresInText.setVisibility(8);
               }

               if (offer.getScData().getCode() != null) {
                  UiHelper.codeLayout.setVisibility(0);
                  UiHelper.codeText.setText(offer.getScData().getCode());
                  UiHelper.copyCodeButton.setTag(offer.getScData().getCode());
                  UiHelper.copyCodeButton.setOnClickListener(new TagActionClickListener(activity, 4));
               } else {
                  UiHelper.codeLayout.setVisibility(8);
               }

               // cardView is shown only when there is a button to redeem with.
               if (offer.getScData().getButtonText() != null) {
                  cardView.setVisibility(0);
                  UiHelper.redeemButton.setText(offer.getScData().getButtonText());
                  UiHelper.redeemButton.setTag(offer.getScData());
                  UiHelper.redeemButton.setOnClickListener(new TagActionClickListener(activity, 5));
               } else {
                  cardView.setVisibility(8);
               }
            }
         }

         // These checks run after either voucher path and use this handler's offer, not the offer
         // in the message.
         if (offer.getScratched() && UiHelper.scratchView != null) {
            UiHelper.scratchView.setVisibility(8);
         }

         if (offer.getScratched() && offer.getRewardType().equalsIgnoreCase("stamps")) {
            UiHelper.stampsLayout.setVisibility(0);
         }

         if (offer.getScratched() && offer.getShareText() != null && !offer.getShareText().isEmpty()) {
            UiHelper.shareButton.setVisibility(0);
         }

         if (offer.getScratched() && offer.getDeeplink() != null && offer.getDeeplinkButtonText() != null && !offer.getDeeplinkButtonText().isEmpty()) {
            UiHelper.deeplinkButton.setText(offer.getDeeplinkButtonText());
            UiHelper.deeplinkButton.setVisibility(0);
         }

         // Covers expired rewards of any type other than vouchers or stamps; those two handle
         // expiry in their own layouts.
         if (offer.getScData() != null && offer.getScData().isExpired() && !offer.getRewardType().equalsIgnoreCase("Vouchers") && !offer.getRewardType().equalsIgnoreCase("Stamps")) {
            UiHelper.expiredLayout.setVisibility(0);
            this.textView.setVisibility(8);
         }

         return true;
      } else {
         return false;
      }
   }
}
