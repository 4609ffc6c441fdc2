/*
 * Listens to trivia animations and acts by mode. In mode 0 the buttonILayout view is disabled
 * while the animation runs and enabled again when it ends. Because Animator delivers
 * onAnimationEnd after a cancel as well, a cancelled run also re-enables it. Both modes post a
 * DelayedAction 500 ms after start, with code 20 for mode 0 and 21 otherwise. Cancel and repeat
 * events do nothing in either mode.
 */
package app.garririx.ui2;

import android.animation.Animator;

import actions.DelayedAction;

import velnenix.com.flyy.views.FlyyTriviaActivity;

public final class TriviaAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final FlyyTriviaActivity activity;

    public TriviaAnimatorListener(FlyyTriviaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onAnimationCancel(Animator animator) {
        switch (mode) {
            default:
                ignoreCancel(animator);
                break;
            case 0:
                ignoreAnimationEvent(animator);

        }

    }

    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            default:
                ignoreAnimationEvent(animator);
                break;
            case 0:
                activity.buttonILayout.setEnabled(true);

        }

    }

    private void ignoreAnimationEvent(Animator animator) {

    }

    public final void onAnimationRepeat(Animator animator) {
        switch (mode) {
            default:
                ignoreRepeat(animator);
                break;
            case 0:
                ignoreButtonRepeat(animator);
        }
    }

    private void ignoreButtonRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {

        switch (mode) {
            default:
                // The no-argument Handler binds to the calling thread's Looper, so this start
                // callback must run on a thread that has one.
                new android.os.Handler().postDelayed(new DelayedAction(this, 21), 500);
                break;
            case 0:
                // Disabling here pairs with the enable in onAnimationEnd, so extra taps are
                // ignored during the flip.
                activity.buttonILayout.setEnabled(false);
                new android.os.Handler().postDelayed(new DelayedAction(this, 20), 500);
                break;

        }
    }

    private void ignoreCancel(Animator animator) {
    }

    private void ignoreRepeat(Animator animator) {
    }
}
