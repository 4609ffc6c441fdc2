/*
 * Turns touches on an attached view into erase strokes. attach wires a fresh reveal state, a
 * clearing paint, a path renderer, a coverage analyzer and a view refresher to this handler, then
 * registers the handler as the view's touch listener. Each touch first goes to every listener in
 * touchListeners; while scratching is enabled, it then adds a segment from the previous point to
 * the current one. finish disables scratching, fades out or redraws the view, and stops the
 * renderer. attach must run before onTouch, which reads trail without a null check.
 */
package scratch.reveal;

import common.ViewWrapper;

import tasks.LayoutRunnable;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;

import com.jackpocket.scratchoff.views.ScratchableLinearLayout;

import graphics.render.CoverageAnalyzer;
import graphics.render.PathRenderer;
import graphics.render.ValueListener;
import graphics.render.ViewRefresher;

import surfaces.ScratchSurface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ScratchTouchHandler implements View.OnTouchListener {
    /**
     * Rebuilt on each attach. first holds a weak reference to the target view, fourth holds this
     * handler and fifth holds the clearing paint; finish reads the view from first.
     */
    public ViewWrapper revealState;
    public WeakReference attachedView;
    public WeakReference overlayView;
    public PathRenderer trail;
    public ValueListener pathSource;
    public boolean detached;
    /**
     * A fraction between 0 and 1. The constructor replaces the 0.65 default with an integer
     * resource divided by 100, so a resource value of 65 becomes 0.65.
     */
    public double threshold;
    public boolean fadeEnabled;
    public boolean fadeOnFinish;
    /**
     * When false, onTouch still forwards events to touchListeners but then returns false without
     * drawing.
     */
    public boolean scratchEnabled;
    public final ArrayList touchListeners;
    public Runnable pendingAttach;
    public int brushRadius;
    // The brush value and the layout drawer that the rewards screens set up with the controller.
    public p8.d_2 d;
    public j9.c_2 c = new j9.c_2();

    public ScratchTouchHandler(AppCompatActivity activity) {
        super();
        attachedView = new WeakReference<>(null);
        overlayView = new WeakReference<>(null);
        detached = false;
        threshold = 0.65;
        fadeEnabled = true;
        fadeOnFinish = true;
        scratchEnabled = true;

        this.touchListeners = new ArrayList();
        this.pendingAttach = null;

        this.brushRadius = (int) activity.getResources().getDimension(2131166157);
        this.threshold = (activity.getResources().getInteger(2131427405) / 100.0);
        this.fadeEnabled = activity.getResources().getBoolean(2131034143);
        this.fadeOnFinish = activity.getResources().getBoolean(2131034144);
    }

    public final void attach(ScratchableLinearLayout target, View overlay) {
        PathRenderer trail2 = this.trail;
        // A renderer left running from an earlier attach is stopped before the references are
        // replaced.
        if (trail2 != null && trail2.running) {
            trail2.stopAll();
        }

        this.attachedView = new WeakReference(target);
        this.overlayView = new WeakReference(overlay);
        ScratchTouchHandler handler = this;
        View targetView = (View)handler.attachedView.get();
        if (targetView == null) {
            throw new IllegalStateException("Cannot attach to a null View! Ensure you call attach(View, View) with valid Views!");
        } else {
            PathRenderer trail = this.trail;
            if (trail != null && trail.running) {
                trail.stopAll();
            }

            // Clearing the animation removes any fill-after fade that finish left behind, so a
            // reattached view becomes visible again.
            targetView.clearAnimation();
            targetView.setVisibility(View.VISIBLE);
            targetView.invalidate();

            ViewWrapper next = new ViewWrapper(15, false);
            next.third = null;
            // The overlay must not be null, because it is used below without a check.
            View overlayView = (View) handler.overlayView.get();

            next.first = new WeakReference(targetView);
            next.fourth = handler;

            targetView.setWillNotDraw(false);
            targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            // A round, anti-aliased stroke in CLEAR transfer mode erases pixels along each path.
            // The width is twice brushRadius, so a radius of 12 gives a stroke 24 pixels wide.
            next.fifth = new Paint();
            ((Paint) next.fifth).setAlpha(255);
            ((Paint) next.fifth).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

            ((Paint) next.fifth).setStyle(Paint.Style.STROKE);
            ((Paint) next.fifth).setStrokeCap(Paint.Cap.ROUND);
            ((Paint) next.fifth).setStrokeJoin(Paint.Join.ROUND);
            ((Paint) next.fifth).setAntiAlias(true);
            ((Paint) next.fifth).setStrokeWidth((float) (this.brushRadius * 2));

            // The layout runnable runs once, after the overlay's next layout pass, and
            // requestLayout makes sure such a pass happens.
            Runnable r = new LayoutRunnable(10, next, targetView, overlayView, false);
            overlayView.getViewTreeObserver().addOnGlobalLayoutListener(new OnLayoutOnce(overlayView, r));
            overlayView.requestLayout();


            handler.revealState = next;
            targetView.setOnTouchListener(handler);

            PathRenderer next2 = new PathRenderer();

            next2.paths = new ArrayList();
            // The previous touch point starts at (0,0), so a first event that is not a press draws
            // a segment from the view's top-left origin.
            next2.sampleBuffer = new int[] {0, 0};
            next2.source = handler;



            CoverageAnalyzer coverage = new CoverageAnalyzer();

            coverage.paint = new Paint();
            coverage.lastRatio = -1.0;
            coverage.finished = false;
            coverage.source = handler;

            coverage.paint.setAntiAlias(true);
            coverage.paint.setStyle(Paint.Style.STROKE);
            coverage.paint.setStrokeCap(Paint.Cap.ROUND);
            coverage.paint.setStrokeJoin(Paint.Join.ROUND);


            next2.renderer = coverage;

            ViewRefresher refresher = new ViewRefresher();

            refresher.pending = new ArrayList();
            refresher.source = handler;

            next2.refresher = refresher;

            handler.trail = next2;
            // The analyzer copies pathSource as it stands now; assigning pathSource after attach
            // does not reach this analyzer.
            coverage.listener = handler.pathSource;
            if (targetView instanceof ScratchSurface) {
                ((ScratchSurface) targetView).onHandlerAttached(handler);
            }

        }
    }

    public final void finish() {
        this.scratchEnabled = false;
        // Scratching is disabled first, so touches that arrive during the fade no longer add
        // strokes.
        final ViewWrapper s = this.revealState;
        if (s != null) {
            if (this.fadeOnFinish) {
                View v = (View)((WeakReference) s.first).get();
                if (v != null) {
                    AlphaAnimation decay = new AlphaAnimation(1.0F, 0.0F);
                    decay.setDuration(1000L);
                    decay.setFillAfter(true);
                    decay.setAnimationListener(new ScratchRevealListener(s, v));
                    v.startAnimation((Animation)decay);
                }
            } else {
                View v1 = (View)((WeakReference) s.first).get();
                if (v1 != null) {
                    v1.invalidate();
                }
            }
        }

        // Runs whether or not revealState exists. Before any attach both are null, and only
        // scratchEnabled changes.
        PathRenderer s2 = this.trail;
        if (s2 != null && s2.running) {
            s2.stopAll();
        }

    }


    public final boolean isAttached() {
        // False when detached is set, when the target was never attached or has been collected, or
        // when the view is not currently in a window.
        return !this.detached && this.attachedView.get() != null && ((View)this.attachedView.get()).isAttachedToWindow();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // These listeners see every event, even while scratching is disabled, and their return
        // values are ignored.
        Iterator iterator = this.touchListeners.iterator();

        while(iterator.hasNext()) {
            View.OnTouchListener t = (View.OnTouchListener)iterator.next();
            t.onTouch(v, event);
        }

        if (!this.scratchEnabled) {
            return false;
        } else {
            PathRenderer renderer = this.trail;
            int action = event.getAction();
            byte isDown = 0;
            if (action == 0) {
                isDown = 1;
            }


            int[] sample = new int[] { (int) event.getX(), (int) event.getY() };

            // a new press starts a fresh stroke; any other event extends it from the last point
            if (isDown == 0) {
                Path p = new Path();

                // Joins the previous sample to this one; for example, a move from (10,20) to
                // (15,28) adds a path from 10,20 to 15,28.
                p.moveTo((float)renderer.sampleBuffer[0], (float)renderer.sampleBuffer[1]);
                p.lineTo((float)sample[0], (float) sample[1]);

                synchronized (renderer.paths) {
                    renderer.paths.add(p);
                }
            }

            System.currentTimeMillis();


            // Stored even on a press, which is how a press resets the start of the next segment
            // without drawing anything.
            renderer.sampleBuffer = sample;
            return true;
        }
    }
}
