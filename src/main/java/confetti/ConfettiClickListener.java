/*
 * Handles the close tap of the scratch-card dialog using state kept statically in FlyyHelper. The
 * tap completes a scratch that is in progress through scratchHandler.finish and
 * FlyyHelper.finishScratch rather than closing. Otherwise it cancels the shared scratchDialog.
 */
package confetti;

import android.app.Activity;
import android.view.View;

import nl.dionsegijn.konfetti.KonfettiView;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUserOffer;

/**
 * Close button of the scratch-card dialog (kind 1). A card that is partly scratched is finished
 * first (revealed, confetti, recorded); otherwise, or on the next tap, the dialog is cancelled
 * while its owner activity is still alive.
 */
public final class ConfettiClickListener implements View.OnClickListener {
    public final FlyyUserOffer offer;
    public final Activity activity;
    public final KonfettiView konfettiView;
    public final Activity owner;
    public final int kind;

    public ConfettiClickListener(FlyyUserOffer offer, Activity activity, KonfettiView konfettiView,
            Activity owner, int kind) {
        this.offer = offer;
        this.activity = activity;
        this.konfettiView = konfettiView;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // dimAmount is read as the scratched fraction. Both 0.0 (untouched) and 1.0 (fully
        // scratched) fall through to closing, while 0.4 on an offer not yet marked scratched
        // finishes the card.
        double scratched = FlyyHelper.dimAmount;
        if (FlyyHelper.scratchHandler != null && scratched > 0.0 && scratched < 1.0
                && offer != null && !offer.getScratched()) {
            FlyyHelper.scratchHandler.finish();
            FlyyHelper.finishScratch(activity, offer, konfettiView);
            return;
        }
        // A null owner, or one that is finishing, skips the cancel, so no dialog is touched after
        // its activity starts tearing down.
        if (owner != null && !owner.isFinishing() && FlyyHelper.scratchDialog != null) {
            FlyyHelper.scratchDialog.cancel();
        }
    }
}
