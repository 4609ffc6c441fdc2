/*
 * Starts the check-in screen from a check-in offer card after debouncing the tap. The offer is
 * read from the holder at click time, not captured at construction, so a recycled holder opens
 * whichever offer it is bound to now.
 */
package app.holder;

import android.content.Intent;
import android.view.View;

import app.garririx.ui.DebouncedClickListener;
import velnenix.com.flyy.model.FlyyOffers;
import velnenix.com.flyy.views.FlyyCheckinActivity;

/**
 * Opens the check-in page for a check-in offer card. FlyyListAdapter attaches it twice: mode 0 on
 * the whole card and mode 1 on the steps strip, so taps on the strip reach it too. Both open
 * FlyyCheckinActivity with the offer from the title's tag under "flyy_offer_data".
 */
public final class OfferStepClickListener extends DebouncedClickListener {
    public final OfferCheckInHolder holder;
    public final View itemView;
    public final int mode;

    public OfferStepClickListener(OfferCheckInHolder holder, View itemView, int mode) {
        super(1, 1000L);
        this.holder = holder;
        this.itemView = itemView;
        this.mode = mode;
    }

    @Override
    public void onSafeClick(View view) {
        FlyyOffers offer = (FlyyOffers) holder.titleTextView.getTag();
        // itemView's context is used rather than the clicked view's, so both modes start the
        // activity from the same context. FlyyOffers must be Parcelable or Serializable for this
        // putExtra call to compile.
        Intent intent = new Intent(itemView.getContext(), FlyyCheckinActivity.class);
        intent.putExtra("flyy_offer_data", offer);
        itemView.getContext().startActivity(intent);
    }
}
