/*
 * Turns a debounced tap on a reward card into the offer dialog, using the dialog, activity and
 * offer list that the adapter holds.
 */
package app.holder;

import android.view.View;

import app.garririx.ui.DebouncedClickListener;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUserOffer;

/**
 * Click on a reward card of RewardsAdapter; the card's tag is its offer. rowType names the row
 * (0 scratched, 1 available, 2 history). Every row opens the offer dialog, which itself shows the
 * offer as scratched, locked or ready to scratch.
 */
public final class OfferClickListener extends DebouncedClickListener {
    public final RewardsAdapter adapter;
    public final int rowType;

    public OfferClickListener(RewardsAdapter adapter, int rowType) {
        super(1, 1000L);
        this.adapter = adapter;
        this.rowType = rowType;
    }

    @Override
    public void onSafeClick(View v) {
        // The card's tag must be set to its FlyyUserOffer before a tap. Any other tag type makes
        // the cast throw, while a null tag is passed on to showOfferDialog as null.
        FlyyUserOffer offer = (FlyyUserOffer) v.getTag();
        FlyyHelper.showOfferDialog(adapter.dialog, adapter.activity, offer, adapter.offers, adapter);
    }
}
