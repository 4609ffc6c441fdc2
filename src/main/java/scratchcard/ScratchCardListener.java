/*
 * Receives progress and threshold events from the scratch renderer. One flag guards the one-time
 * finish and also stops progress updates after it.
 */
package scratchcard;

import android.app.Activity;
import android.view.View;

import nl.dionsegijn.konfetti.KonfettiView;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUserOffer;

/**
 * Follows the scratching of the scratch-card dialog (kind 2): the scratched fraction is kept in
 * FlyyHelper.dimAmount, and once the controller's threshold is reached the scratch is finished
 * (confetti, offer marked scratched, recorded on the server). {@code finished} is set after that,
 * so the scratch is finished once.
 */
public final class ScratchCardListener implements graphics.render.ThresholdListener {
    public final FlyyUserOffer offer;
    public final View rootView;
    public final Activity activity;
    public final KonfettiView konfettiView;
    public final int kind;
    /**
     * May start true from the constructor, in which case neither progress nor the threshold is
     * acted on.
     */
    public boolean finished;

    public ScratchCardListener(FlyyUserOffer offer, View rootView, Activity activity,
            KonfettiView konfettiView, int kind, boolean finished) {
        this.offer = offer;
        this.rootView = rootView;
        this.activity = activity;
        this.konfettiView = konfettiView;
        this.kind = kind;
        this.finished = finished;
    }

    @Override
    public void onValue(double percent) {
        if (!finished) {
            // FlyyHelper.dimAmount is static and shared; after the finish it stays at its last
            // value.
            FlyyHelper.dimAmount = percent;
        }
    }

    @Override
    public void onThresholdReached(scratch.reveal.ScratchTouchHandler controller) {
        if (finished) {
            return;
        }
        // The flag is set before finishScratch runs, so any later threshold event returns early
        // and the offer is recorded once.
        finished = true;
        FlyyHelper.finishScratch(activity, offer, konfettiView);
    }
}
