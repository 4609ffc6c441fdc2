/*
 * Handles message 234, which carries a FlyyScratchReward, and fills the voucher section of the
 * scratch card through static views on FlyyHelper. The data comes from the fresh reward's voucher
 * or, failing that, from the stored offer's scratch data. It then hides the processing view and
 * shows the stamps, share and deeplink buttons that the stored offer qualifies for. It also marks
 * expired rewards that are neither vouchers nor stamps. The click listeners it installs receive
 * the activity, list, adapter and dialog it was built with. Other message codes return false, so
 * the Handler falls back to its own handleMessage.
 */
package app.garririx.ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyScratchReward;
import velnenix.com.flyy.model.FlyyUserOffer;
import velnenix.com.flyy.model.FlyyVoucher;

/**
 * Fills the scratch card views once message 234 delivers the scratch reward.
 */
public final class OfferScratchHandler
implements Handler.Callback {
   public final Dialog dialog;
   public final List offers;
   public final TextView detailsView;
   public final FlyyUserOffer offer;
   public final CardView cardView;
   public final RecyclerView.Adapter adapter;
   public final AppCompatActivity activity;

   public OfferScratchHandler(FlyyUserOffer offer, AppCompatActivity activity, List offers, RecyclerView.Adapter adapter, Dialog dialog, CardView cardView, TextView detailsView) {
      this.offer = offer;
      this.activity = activity;
      this.offers = offers;
      this.adapter = adapter;
      this.dialog = dialog;
      this.cardView = cardView;
      this.detailsView = detailsView;
   }

   @Override
   public final boolean handleMessage(Message message) {
      if (message.what == 234) {
         // The cast assumes that message 234 always carries a FlyyScratchReward in obj; the
         // reward's offer can still be null.
         FlyyUserOffer scratchedOffer = ((FlyyScratchReward)message.obj).getFlyyUserOffer();
         FlyyUserOffer offer = this.offer;
         AppCompatActivity context = this.activity;
         CardView cardView = this.cardView;
         // The reward's own voucher wins; the else-if uses the stored offer's scratch data only
         // when the reward has no voucher-type offer with a voucher.
         if (scratchedOffer != null && scratchedOffer.getRewardType().equalsIgnoreCase("vouchers") && scratchedOffer.getVoucher() != null) {
            FlyyVoucher flyyVoucher = scratchedOffer.getVoucher();
            if (flyyVoucher != null) {
               // Stores the voucher on the offer that is later handed to GiftCardClickListener.
               offer.setVoucher(flyyVoucher);
               FlyyHelper.voucherLayout.setVisibility(View.VISIBLE);
               FlyyHelper.cardTitleText.setText(flyyVoucher.getCardTitle());
               FlyyHelper.titleText.setText(flyyVoucher.getTitle());
               // The code row and its label show only for a non-null code; the literal 8 in the
               // else branches is View.GONE, which also frees their layout space.
               if (flyyVoucher.getCode() != null) {
                  FlyyHelper.codeLayout.setVisibility(View.VISIBLE);
                  FlyyHelper.codeLabel.setVisibility(View.VISIBLE);
               } else {
                  FlyyHelper.codeLayout.setVisibility(8);
                  FlyyHelper.codeLabel.setVisibility(8);
               }

               if (flyyVoucher.getExpiryDate() != null) {
                  FlyyHelper.expiryLabel.setVisibility(View.VISIBLE);
                  FlyyHelper.expiryDateText.setVisibility(View.VISIBLE);
                  FlyyHelper.expiryDateText.setText(flyyVoucher.getExpiryDate());
               } else {
                  FlyyHelper.expiryLabel.setVisibility(8);
                  FlyyHelper.expiryDateText.setVisibility(8);
               }

               // An expired voucher shows the expired layout and hides the details, so the code,
               // buttons and listeners below are skipped and cardView keeps its current
               // visibility.
               if (flyyVoucher.isExpired()) {
                  FlyyHelper.expiredLayout.setVisibility(View.VISIBLE);
                  FlyyHelper.detailsLayout.setVisibility(8);
               } else {
                  FlyyHelper.detailsText.setText(FlyyHelper.fromHtml(flyyVoucher.getDetails()));
                  FlyyHelper.codeText.setText(flyyVoucher.getCode());
                  FlyyHelper.copyButton.setTag(flyyVoucher.getCode());
                  FlyyHelper.actionButton.setTag(flyyVoucher);
                  // The copy button carries the code as its tag; its VoucherClickListener gets the
                  // activity and kind 3.
                  FlyyHelper.copyButton.setOnClickListener(new VoucherClickListener(context, 3));
                  if (flyyVoucher.getButtonText() != null) {
                     FlyyHelper.actionButton.setText(flyyVoucher.getButtonText());
                  } else {
                     // Without button text the action button is hidden, yet its tag and click
                     // listener are still set.
                     FlyyHelper.actionButton.setVisibility(8);
                  }

                  FlyyHelper.expiresInText.setText(flyyVoucher.getExpiresIn());
                  View scratchData = FlyyHelper.actionButton;
                  Dialog dialog = this.dialog;
                  List offers = this.offers;
                  RecyclerView.Adapter adapter = this.adapter;
                  scratchData.setOnClickListener(new GiftCardClickListener(context, offer, offers, adapter, dialog));
                  // 0 is View.VISIBLE; in this branch the card is shown only for an unexpired
                  // voucher.
                  cardView.setVisibility(0);
               }
            }
         } else if (offer.getScData() != null && offer.getScratched() && offer.getRewardType().equalsIgnoreCase("vouchers")) {
            FlyyHelper.voucherLayout.setVisibility(View.VISIBLE);
            FlyyHelper.cardTitleText.setText(offer.getScData().getCardTitle());
            FlyyHelper.titleText.setText(offer.getScData().getTitle());
            if (offer.getScData().getExpiryDate() != null) {
               FlyyHelper.expiryLabel.setVisibility(View.VISIBLE);
               FlyyHelper.expiryDateText.setVisibility(View.VISIBLE);
               FlyyHelper.expiryDateText.setText(offer.getScData().getExpiryDate());
            } else {
               FlyyHelper.expiryLabel.setVisibility(8);
               FlyyHelper.expiryDateText.setVisibility(8);
            }

            // Expired scratch data hides the details, text and validity rows and shows the expired
            // layout instead.
            if (offer.getScData().isExpired()) {
               FlyyHelper.detailsLayout.setVisibility(8);
               FlyyHelper.detailsText.setVisibility(8);
               FlyyHelper.validityText.setVisibility(8);
               FlyyHelper.expiredLayout.setVisibility(View.VISIBLE);
            } else {
               FlyyHelper.detailsText.setText(FlyyHelper.fromHtml(offer.getScData().getDetails()));
               if (offer.getScData().getExpiresIn() != null) {
                  FlyyHelper.expiresInText.setVisibility(View.VISIBLE);
                  FlyyHelper.expiresInText.setText(offer.getScData().getExpiresIn());
               } else {
                  FlyyHelper.expiresInText.setVisibility(8);
               }

               // Without a code the whole details layout is hidden, so no copy listener is
               // attached.
               if (offer.getScData().getCode() != null) {
                  FlyyHelper.detailsLayout.setVisibility(View.VISIBLE);
                  FlyyHelper.codeText.setText(offer.getScData().getCode());
                  FlyyHelper.copyButton.setTag(offer.getScData().getCode());
                  FlyyHelper.copyButton.setOnClickListener(new VoucherClickListener(context, 4));
               } else {
                  FlyyHelper.detailsLayout.setVisibility(8);
               }

               // Here the card's visibility follows the button text; for example, data with a code
               // but no button text leaves the card gone.
               if (offer.getScData().getButtonText() != null) {
                  cardView.setVisibility(0);
                  FlyyHelper.actionButton.setText(offer.getScData().getButtonText());
                  FlyyHelper.actionButton.setTag(offer.getScData());
                  FlyyHelper.actionButton.setOnClickListener(new VoucherClickListener(context, 5));
               } else {
                  cardView.setVisibility(8);
               }
            }
         }

         // These checks run after either branch, and also when neither matched, and they always
         // read the stored offer rather than the reward's offer.
         if (offer.getScratched()) {
            View scratchData = FlyyHelper.processingLayout;
            // processingLayout is a static view that may be unset, so it is checked before use.
            if (scratchData != null) {
               scratchData.setVisibility(8);
            }
         }

         if (offer.getScratched() && offer.getRewardType().equalsIgnoreCase("stamps")) {
            FlyyHelper.stampsButton.setVisibility(View.VISIBLE);
         }

         // An empty share text is treated like null and keeps the share button hidden.
         if (offer.getScratched() && offer.getShareText() != null && !offer.getShareText().isEmpty()) {
            FlyyHelper.shareButton.setVisibility(View.VISIBLE);
         }

         // The deeplink button needs a non-null link and non-empty button text; the link itself is
         // not checked for emptiness.
         if (offer.getScratched() && offer.getDeeplink() != null && offer.getDeeplinkButtonText() != null && !offer.getDeeplinkButtonText().isEmpty()) {
            FlyyHelper.deeplinkButton.setText(offer.getDeeplinkButtonText());
            FlyyHelper.deeplinkButton.setVisibility(View.VISIBLE);
         }

         // Voucher and stamp rewards are excluded; for any other reward with expired scratch data,
         // the detailsView given to the constructor is hidden.
         if (offer.getScData() != null && offer.getScData().isExpired() && !offer.getRewardType().equalsIgnoreCase("Vouchers") && !offer.getRewardType().equalsIgnoreCase("Stamps")) {
            FlyyHelper.expiredLayout.setVisibility(0);
            this.detailsView.setVisibility(8);
         }

         return true;
      } else {
         return false;
      }
   }
}
