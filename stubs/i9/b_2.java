// Stands in for scratchoff's ScratchoffController (com.jackpocket:scratchoff, not served): it tracks touches over a scratchable layout and reveals what lies under it once enough is scratched.
package i9;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class b_2 implements View.OnTouchListener {
    /** Told of the scratched fraction and of the threshold being reached. */
    public interface ThresholdListener {
        void onScratchPercentChanged(b_2 controller, float percent);

        void onScratchThresholdReached(b_2 controller);
    }

    private static final int GRID = 10;

    public final Context context;
    /** Scratched fraction (0..1) at which the layout is cleared. */
    public double Z = 0.65;
    /** Touch radius in pixels. */
    public int X = 30;
    /** Fade the layout out when it clears. */
    public boolean l0;
    /** Clear the layout once the threshold is reached. */
    public boolean k0;
    public p8.d_2 d;
    public j9.c_2 c = new j9.c_2();
    /** The listener, a ThresholdListener (any other object is not told). */
    public Object e;

    private View layout;
    private final boolean[] scratched = new boolean[GRID * GRID];
    private int scratchedCount;
    private boolean cleared;

    public b_2(Context context) {
        this.context = context;
    }

    /** Attaches to the layout to scratch, with touchView receiving the touches over it. */
    public final b_2 a(View scratchLayout, View touchView) {
        this.layout = scratchLayout;
        java.util.Arrays.fill(scratched, false);
        scratchedCount = 0;
        cleared = false;
        (touchView != null ? touchView : scratchLayout).setOnTouchListener(this);
        return this;
    }

    /** Reveals at once: clears the scratch layout whatever has been scratched. */
    public final void b() {
        if (cleared) {
            return;
        }
        cleared = true;
        final View target = layout;
        if (target == null) {
            return;
        }
        if (l0) {
            AlphaAnimation fade = new AlphaAnimation(1f, 0f);
            fade.setDuration(1000L);
            fade.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation a) { }
                @Override public void onAnimationRepeat(Animation a) { }
                @Override public void onAnimationEnd(Animation a) {
                    target.setVisibility(View.GONE);
                }
            });
            target.startAnimation(fade);
        } else {
            target.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (cleared || layout == null) {
            return false;
        }
        int w = Math.max(1, layout.getWidth());
        int h = Math.max(1, layout.getHeight());
        float x = event.getX();
        float y = event.getY();
        int before = scratchedCount;
        // Every grid cell within the touch radius of the finger counts as scratched.
        for (int row = 0; row < GRID; row++) {
            for (int col = 0; col < GRID; col++) {
                float cx = (col + 0.5f) * w / GRID;
                float cy = (row + 0.5f) * h / GRID;
                float reach = X + Math.max(w, h) / (2f * GRID);
                if (!scratched[row * GRID + col] && Math.hypot(cx - x, cy - y) <= reach) {
                    scratched[row * GRID + col] = true;
                    scratchedCount++;
                }
            }
        }
        if (scratchedCount != before) {
            float percent = scratchedCount / (float) (GRID * GRID);
            ThresholdListener listener = e instanceof ThresholdListener ? (ThresholdListener) e : null;
            if (listener != null) {
                listener.onScratchPercentChanged(this, percent);
            }
            if (percent >= Z) {
                if (k0) {
                    b();
                } else {
                    cleared = true;
                }
                if (listener != null) {
                    listener.onScratchThresholdReached(this);
                }
            }
        }
        return true;
    }
}
