/*
 * Fills the reward detail views after a scratch card is scratched, when the handler receives
 * message 234. It writes into view fields kept statically on FlyyHelper, so those views must exist
 * before the message arrives. A voucher inside the scratch reward is used first. Otherwise the
 * offer's own scratch data is used when the offer is already scratched and is a voucher reward.
 * The action and copy buttons get TagActionClickListener or VoucherTagClickListener instances. The
 * buttons for stamps, share and deeplink are then shown according to the offer's scratched state.
 */
package app.garririx.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.List;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyScratchReward;
import velnenix.com.flyy.model.FlyyUserOffer;
import velnenix.com.flyy.model.FlyyVoucher;
import velnenix.com.flyy.views.FlyyStampsActivity;

/** scratch card user offer handler */
public final class RewardMessageHandler implements Handler.Callback {
   public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
   public final CardView cardView;
   /**
    * The offer list and adapter are not read here; they are only handed on to the
    * VoucherTagClickListener set on the action button.
    */
   public final List offers;
   public final TextView textView;
   public final FlyyUserOffer offer;
   public final FlyyStampsActivity activity;

   public RewardMessageHandler(FlyyUserOffer offer, FlyyStampsActivity activity, List offers, androidx.recyclerview.widget.RecyclerView.Adapter adapter, CardView cardView, TextView textView) {
      this.offer = offer;
      this.activity = activity;
      this.offers = offers;
      this.adapter = adapter;
      this.cardView = cardView;
      this.textView = textView;
   }

   /**
    * Returns true only for message 234; returning false for other codes lets the Handler process
    * them itself.
    */
   @Override
   public final boolean handleMessage(Message message) {
      // 234 carries the scratched reward
      if (message.what == 234) {
         // For message 234, message.obj must be a FlyyScratchReward, or the cast throws.
         FlyyUserOffer rewardOffer = ((FlyyScratchReward)message.obj).getFlyyUserOffer();
         FlyyUserOffer offer = this.offer;
         FlyyStampsActivity activity = this.activity;
         CardView cardView = this.cardView;
         // This branch needs a scratched offer whose reward type is "vouchers" in any letter case
         // and which has a voucher.
         if (rewardOffer != null && rewardOffer.getRewardType().equalsIgnoreCase("vouchers") && rewardOffer.getVoucher() != null) {
            FlyyVoucher voucher = rewardOffer.getVoucher();
            if (voucher != null) {
               // The voucher is copied onto this handler's offer, which is the same object given
               // to the action button's listener below.
               offer.setVoucher(voucher);
               FlyyHelper.voucherLayout.setVisibility(0);
               FlyyHelper.cardTitleText.setText(voucher.getCardTitle());
               FlyyHelper.titleText.setText(voucher.getTitle());
               // The code row and its label are shown (0) or removed (8) together, depending on
               // whether the voucher has a code.
               if (voucher.getCode() != null) {
                  FlyyHelper.codeLayout.setVisibility(0);
                  FlyyHelper.codeLabel.setVisibility(0);
               } else {
                  FlyyHelper.codeLayout.setVisibility(8);
                  FlyyHelper.codeLabel.setVisibility(8);
               }

               if (voucher.getExpiryDate() != null) {
                  FlyyHelper.expiryLabel.setVisibility(0);
                  FlyyHelper.expiryDateText.setVisibility(0);
                  FlyyHelper.expiryDateText.setText(voucher.getExpiryDate());
               } else {
                  FlyyHelper.expiryLabel.setVisibility(8);
                  FlyyHelper.expiryDateText.setVisibility(8);
               }

               // An expired voucher shows the expired layout and skips the rest of this branch, so
               // the code, buttons and card view are not filled in.
               if (voucher.isExpired()) {
                  FlyyHelper.expiredLayout.setVisibility(0);
                  FlyyHelper.detailsLayout.setVisibility(8);
               } else {
                  FlyyHelper.detailsText.setText(FlyyHelper.fromHtml(voucher.getDetails()));
                  FlyyHelper.codeText.setText(voucher.getCode());
                  FlyyHelper.copyButton.setTag(voucher.getCode());
                  FlyyHelper.actionButton.setTag(voucher);
                  // Type 3 copies the code stored in the copy button's tag.
                  FlyyHelper.copyButton.setOnClickListener(new TagActionClickListener(activity, 3));
                  // Without button text, the action button is hidden, but it still gets the
                  // voucher tag and click listener below.
                  if (voucher.getButtonText() != null) {
                     FlyyHelper.actionButton.setText(voucher.getButtonText());
                  } else {
                     FlyyHelper.actionButton.setVisibility(8);
                  }

                  FlyyHelper.expiresInText.setText(voucher.getExpiresIn());
                  // Mode 1 makes the action button either open the gift card form or open the
                  // redemption URL, depending on the voucher tagged on it.
                  FlyyHelper.actionButton.setOnClickListener(new VoucherTagClickListener(activity, offer, this.offers, this.adapter, 1));
                  cardView.setVisibility(0);
               }
            }
         } else if (offer.getScData() != null && offer.getScratched() && offer.getRewardType().equalsIgnoreCase("vouchers")) {
            FlyyHelper.voucherLayout.setVisibility(0);
            FlyyHelper.cardTitleText.setText(offer.getScData().getCardTitle());
            FlyyHelper.titleText.setText(offer.getScData().getTitle());
            if (offer.getScData().getExpiryDate() != null) {
               FlyyHelper.expiryLabel.setVisibility(0);
               FlyyHelper.expiryDateText.setVisibility(0);
               FlyyHelper.expiryDateText.setText(offer.getScData().getExpiryDate());
            } else {
               FlyyHelper.expiryLabel.setVisibility(8);
               FlyyHelper.expiryDateText.setVisibility(8);
            }

            // Expired scratch data hides the details, the detail text and the validity text, and
            // shows only the expired layout.
            if (offer.getScData().isExpired()) {
               FlyyHelper.detailsLayout.setVisibility(8);
               FlyyHelper.detailsText.setVisibility(8);
               FlyyHelper.validityText.setVisibility(8);
               FlyyHelper.expiredLayout.setVisibility(0);
            } else {
               FlyyHelper.detailsText.setText(FlyyHelper.fromHtml(offer.getScData().getDetails()));
               if (offer.getScData().getExpiresIn() != null) {
                  FlyyHelper.expiresInText.setVisibility(0);
                  FlyyHelper.expiresInText.setText(offer.getScData().getExpiresIn());
               } else {
                  FlyyHelper.expiresInText.setVisibility(8);
               }

               // Type 4 copies the scratch data code from the copy button's tag; with no code, the
               // whole details layout is removed.
               if (offer.getScData().getCode() != null) {
                  FlyyHelper.detailsLayout.setVisibility(0);
                  FlyyHelper.codeText.setText(offer.getScData().getCode());
                  FlyyHelper.copyButton.setTag(offer.getScData().getCode());
                  FlyyHelper.copyButton.setOnClickListener(new TagActionClickListener(activity, 4));
               } else {
                  FlyyHelper.detailsLayout.setVisibility(8);
               }

               // The card view that holds the action button is shown only when there is button
               // text. Type 5 falls into the listener's default branch, which treats the tag as a
               // FlyyVoucher.
               if (offer.getScData().getButtonText() != null) {
                  cardView.setVisibility(0);
                  FlyyHelper.actionButton.setText(offer.getScData().getButtonText());
                  FlyyHelper.actionButton.setTag(offer.getScData());
                  FlyyHelper.actionButton.setOnClickListener(new TagActionClickListener(activity, 5));
               } else {
                  cardView.setVisibility(8);
               }
            }
         }

         // The steps below run after either branch. Each one needs the offer to be scratched,
         // except the last, which depends on expiry.
         if (offer.getScratched() && FlyyHelper.processingLayout != null) {
            FlyyHelper.processingLayout.setVisibility(8);
         }

         if (offer.getScratched() && offer.getRewardType().equalsIgnoreCase("stamps")) {
            FlyyHelper.stampsButton.setVisibility(0);
         }

         if (offer.getScratched() && offer.getShareText() != null && !offer.getShareText().isEmpty()) {
            FlyyHelper.shareButton.setVisibility(0);
         }

         if (offer.getScratched() && offer.getDeeplink() != null && offer.getDeeplinkButtonText() != null && !offer.getDeeplinkButtonText().isEmpty()) {
            FlyyHelper.deeplinkButton.setText(offer.getDeeplinkButtonText());
            FlyyHelper.deeplinkButton.setVisibility(0);
         }

         // For expired scratch data on rewards that are neither vouchers nor stamps, the expired
         // layout replaces the text view passed in.
         if (offer.getScData() != null && offer.getScData().isExpired() && !offer.getRewardType().equalsIgnoreCase("Vouchers") && !offer.getRewardType().equalsIgnoreCase("Stamps")) {
            FlyyHelper.expiredLayout.setVisibility(0);
            this.textView.setVisibility(8);
         }

         return true;
      } else {
         return false;
      }
   }
}
