package app.garririx.ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.f_2;

import java.util.List;

import velnenix.com.flyy.helpers.a_2;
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
   public final f_2 adapter;
   public final AppCompatActivity activity;

   public OfferScratchHandler(FlyyUserOffer offer, AppCompatActivity activity, List offers, f_2 adapter, Dialog dialog, CardView cardView, TextView detailsView) {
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
      // Only message 234 is handled. Returning false for others lets the Handler process them
      // itself.
      if (message.what == 234) {
         // obj must be a FlyyScratchReward. Any other type throws ClassCastException, and a null
         // obj throws NullPointerException.
         FlyyUserOffer scratchedOffer = ((FlyyScratchReward)message.obj).getFlyyUserOffer();
         FlyyUserOffer offer = this.offer;
         AppCompatActivity context = this.activity;
         CardView cardView = this.cardView;
         if (scratchedOffer != null && scratchedOffer.getRewardType().equalsIgnoreCase("vouchers")) {
            FlyyVoucher flyyVoucher = scratchedOffer.getVoucher();
            if (flyyVoucher != null) {
               // Set on the held offer first, so the gift card listener built below gets the offer
               // with this voucher.
               offer.setVoucher(flyyVoucher);
               a_2.O.setVisibility(View.VISIBLE);
               a_2.T.setText(flyyVoucher.getCardTitle());
               a_2.U.setText(flyyVoucher.getTitle());
               if (flyyVoucher.getCode() != null) {
                  a_2.Q.setVisibility(View.VISIBLE);
                  a_2.b0.setVisibility(View.VISIBLE);
               } else {
                  // 8 is View.GONE, so hidden rows also give up their space.
                  a_2.Q.setVisibility(8);
                  a_2.b0.setVisibility(8);
               }

               if (flyyVoucher.getExpiryDate() != null) {
                  a_2.W.setVisibility(View.VISIBLE);
                  a_2.V.setVisibility(View.VISIBLE);
                  a_2.V.setText(flyyVoucher.getExpiryDate());
               } else {
                  a_2.W.setVisibility(8);
                  a_2.V.setVisibility(8);
               }

               // An expired voucher shows C and hides P. Details, code and button stay unfilled,
               // and the card visibility is left as it was.
               if (flyyVoucher.isExpired()) {
                  a_2.C.setVisibility(View.VISIBLE);
                  a_2.P.setVisibility(8);
               } else {
                  a_2.X.setText(a_2.J(flyyVoucher.getDetails()));
                  a_2.R.setText(flyyVoucher.getCode());
                  a_2.S.setTag(flyyVoucher.getCode());
                  a_2.Y.setTag(flyyVoucher);
                  a_2.S.setOnClickListener(new VoucherClickListener(context, 3));
                  if (flyyVoucher.getButtonText() != null) {
                     a_2.Y.setText(flyyVoucher.getButtonText());
                  } else {
                     a_2.Y.setVisibility(8);
                  }

                  a_2.Z.setText(flyyVoucher.getExpiresIn());
                  View scratchData = a_2.Y;
                  Dialog dialog = this.dialog;
                  List offers = this.offers;
                  f_2 adapter = this.adapter;
                  scratchData.setOnClickListener(new GiftCardClickListener(context, offer, offers, adapter, dialog));
                  cardView.setVisibility(0);
               }
            }
         } else if (offer.getScData() != null && offer.getScratched() && offer.getRewardType().equalsIgnoreCase("vouchers")) {
            a_2.O.setVisibility(View.VISIBLE);
            a_2.T.setText(offer.getScData().getCardTitle());
            a_2.U.setText(offer.getScData().getTitle());
            if (offer.getScData().getExpiryDate() != null) {
               a_2.W.setVisibility(View.VISIBLE);
               a_2.V.setVisibility(View.VISIBLE);
               a_2.V.setText(offer.getScData().getExpiryDate());
            } else {
               a_2.W.setVisibility(8);
               a_2.V.setVisibility(8);
            }

            if (offer.getScData().isExpired()) {
               a_2.P.setVisibility(8);
               a_2.X.setVisibility(8);
               a_2.a0.setVisibility(8);
               a_2.C.setVisibility(View.VISIBLE);
            } else {
               a_2.X.setText(a_2.J(offer.getScData().getDetails()));
               if (offer.getScData().getExpiresIn() != null) {
                  a_2.Z.setVisibility(View.VISIBLE);
                  a_2.Z.setText(offer.getScData().getExpiresIn());
               } else {
                  a_2.Z.setVisibility(8);
               }

               if (offer.getScData().getCode() != null) {
                  a_2.P.setVisibility(View.VISIBLE);
                  a_2.R.setText(offer.getScData().getCode());
                  a_2.S.setTag(offer.getScData().getCode());
                  a_2.S.setOnClickListener(new VoucherClickListener(context, 4));
               } else {
                  a_2.P.setVisibility(8);
               }

               // In this path the card is shown only when there is button text.
               if (offer.getScData().getButtonText() != null) {
                  cardView.setVisibility(0);
                  a_2.Y.setText(offer.getScData().getButtonText());
                  a_2.Y.setTag(offer.getScData());
                  a_2.Y.setOnClickListener(new VoucherClickListener(context, 5));
               } else {
                  cardView.setVisibility(8);
               }
            }
         }

         // From here on, the steps run for every message 234, whichever branch above ran.
         if (offer.getScratched()) {
            View scratchData = a_2.B;
            if (scratchData != null) {
               scratchData.setVisibility(8);
            }
         }

         if (offer.getScratched() && offer.getRewardType().equalsIgnoreCase("stamps")) {
            a_2.D.setVisibility(View.VISIBLE);
         }

         if (offer.getScratched() && offer.getShareText() != null && !offer.getShareText().isEmpty()) {
            a_2.E.setVisibility(View.VISIBLE);
         }

         if (offer.getScratched() && offer.getDeeplink() != null && offer.getDeeplinkButtonText() != null && !offer.getDeeplinkButtonText().isEmpty()) {
            a_2.F.setText(offer.getDeeplinkButtonText());
            a_2.F.setVisibility(View.VISIBLE);
         }

         // Case is ignored in the type checks, so "vouchers" and "Vouchers" both count as excluded
         // here.
         if (offer.getScData() != null && offer.getScData().isExpired() && !offer.getRewardType().equalsIgnoreCase("Vouchers") && !offer.getRewardType().equalsIgnoreCase("Stamps")) {
            a_2.C.setVisibility(0);
            this.detailsView.setVisibility(8);
         }

         // true marks the message as consumed.
         return true;
      } else {
         return false;
      }
   }
}
