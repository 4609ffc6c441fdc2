/*
 * A one-shot layout listener that fires a Konfetti stream over the reward popup's confetti view.
 * The view's width and height are read inside onGlobalLayout, once layout has given them real
 * values, and fromTop chooses whether the stream starts above the top edge or at mid-height.
 */
package ui;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

/**
 * Starts a confetti burst once the reward popup's confetti view has been laid out (before that
 * it has no size to place the burst in). It runs once and then removes itself.
 */
public final class ConfettiListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KonfettiView konfettiView;
    public final boolean fromTop;

    public ConfettiListener(KonfettiView konfettiView, boolean fromTop) {
        this.konfettiView = konfettiView;
        this.fromTop = fromTop;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first makes the burst run once; a global layout listener would otherwise
        // fire again on every later layout pass of the tree.
        konfettiView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Example: a view 1200 px high gives y = 600 when fromTop is false; with fromTop the
        // particles start 50 px above the top edge.
        float y = fromTop ? -50f : konfettiView.getHeight() / 2f;
        // Particles start along a strip from 50 px left of the view to 50 px past its right edge,
        // move in any direction at speeds 1 to 5, live 2000 ms and are emitted at 300 per second
        // for 3000 ms.
        konfettiView.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.CYAN)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                .addSizes(new Size(12, 5f))
                .setPosition(-50f, konfettiView.getWidth() + 50f, y, y)
                .streamFor(300, 3000L);
    }
}
