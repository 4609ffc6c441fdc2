/*
 * When the scratch-card dialog is cancelled, removes the offer from the list shown by a
 * RecyclerView adapter and sends a refresh message to a static Handler held by the rewards or
 * stamps screen. The offer's fields and the adapter's class choose the branch: adapters that are
 * not ScratchDialogState handle scratched zero-value rewards that are neither stamps nor vouchers,
 * and ScratchDialogState adapters handle Stamps. Kind 0 also finishes a
 * FlyyRewardWonScratchDialogActivity owner. Both kinds end by clearing FlyyHelper.messageHandler.
 */
package app.garririx.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import offers.ScratchDialogState;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUserOffer;
import velnenix.com.flyy.views.FlyyRewardWonScratchDialogActivity;
import velnenix.com.flyy.views.FlyyRewardsActivity;
import velnenix.com.flyy.views.FlyyStampsActivity;

/**
 * Removes a used offer from its list when the scratch dialog is cancelled.
 */
public final class OfferCancelListener
implements DialogInterface.OnCancelListener {
   public final FlyyUserOffer offer;
   public final RecyclerView.Adapter adapter;
   public final List offers;
   public final AppCompatActivity activity;
   public final int kind;

   public OfferCancelListener(FlyyUserOffer offer, RecyclerView.Adapter adapter, List offers, AppCompatActivity activity, int kind) {
      this.kind = kind;
      this.offer = offer;
      this.adapter = adapter;
      this.offers = offers;
      this.activity = activity;
   }

   @Override
   public final void onCancel(DialogInterface di) {
      switch (kind) {
         case 0:
            FlyyUserOffer offer = this.offer;
            RecyclerView.Adapter adapter = this.adapter;
            List offers = this.offers;
            // Only a scratched offer worth 0 whose type is none of Stamps, Vouchers or stamp (case
            // ignored) is removed here; for example, a scratched offer of value 5 stays in the
            // list.
            if (offer.getScratched() && !offer.getRewardType().equalsIgnoreCase("Stamps") && !offer.getRewardType().equalsIgnoreCase("Vouchers") && offer.getOfferValue() == 0 && !offer.getRewardType().equalsIgnoreCase("stamp")) {
               if (!(adapter instanceof ScratchDialogState) && offers != null && adapter != null) {
                  // The index is read before the removal because indexOf may no longer find the
                  // offer afterwards; the adapter is then told about one row at that position.
                  int indexInOffer = offers.indexOf(offer);
                  adapter.notifyItemRangeRemoved(indexInOffer, 1);
                  offers.remove(offer);
                  // The handler comes from a static field and may be unset, in which case no
                  // refresh message is sent.
                  Handler rewardsHandler = FlyyRewardsActivity.J0;
                  if (rewardsHandler != null) {
                     rewardsHandler.sendEmptyMessage(1242);
                  }
               }
            }

            // A null adapter fails instanceof, so it is never notified through null here.
            if (adapter instanceof ScratchDialogState && offer.getScratched() && offer.getRewardType().equalsIgnoreCase("Stamps") && offers != null) {
               int indexInOffer = offers.indexOf(offer);
               adapter.notifyItemRangeRemoved(indexInOffer, 1);
               offers.remove(offer);
               // The stamps screen is signalled only when this removal empties the list; for
               // example, removing one of two stamps sends nothing.
               if (offers.isEmpty()) {
                  Handler stampsHandler = FlyyStampsActivity.pendingRefresh;
                  if (stampsHandler != null) {
                     stampsHandler.sendEmptyMessage(13256);
                  }
               }
            }

            Activity owner = this.activity;
            // Only an activity of this class is finished, and only in kind 0; any other host stays
            // open.
            if (owner instanceof FlyyRewardWonScratchDialogActivity) {
               owner.finish();
            }

            // The shared static handler is cleared on every cancel, whichever branches matched.
            FlyyHelper.messageHandler = null;
            break;
         // Repeats both removal branches of kind 0 but leaves the owning activity running.
         default:
            offer = this.offer;
            adapter = this.adapter;
            offers = this.offers;
            if (offer.getScratched() && !offer.getRewardType().equalsIgnoreCase("Stamps") && !offer.getRewardType().equalsIgnoreCase("Vouchers") && offer.getOfferValue() == 0 && !offer.getRewardType().equalsIgnoreCase("stamp")) {
               if (!(adapter instanceof ScratchDialogState) && offers != null && adapter != null) {
                  int indexInOffer = offers.indexOf(offer);
                  adapter.notifyItemRangeRemoved(indexInOffer, 1);
                  offers.remove(offer);
                  Handler rewardsHandler = FlyyRewardsActivity.J0;
                  if (rewardsHandler != null) {
                     rewardsHandler.sendEmptyMessage(1242);
                  }
               }
            }

            if (adapter instanceof ScratchDialogState && offer.getScratched() && offer.getRewardType().equalsIgnoreCase("Stamps") && offers != null) {
               int indexInOffer = offers.indexOf(offer);
               adapter.notifyItemRangeRemoved(indexInOffer, 1);
               offers.remove(offer);
               if (offers.isEmpty()) {
                  Handler stampsHandler = FlyyStampsActivity.pendingRefresh;
                  if (stampsHandler != null) {
                     stampsHandler.sendEmptyMessage(13256);
                  }
               }
            }

            FlyyHelper.messageHandler = null;
      }
   }
}
