/*
 * Click listener that stores a FlyyAdvancedCheckInView and a case index chosen at construction; a
 * click changes no state and starts nothing.
 */
package checkin;

import android.view.View;

import velnenix.com.flyy.customview.FlyyAdvancedCheckInView;

public final class CheckInViewClickListener implements View.OnClickListener {
    public final int index;
    public final FlyyAdvancedCheckInView view;

    public CheckInViewClickListener(FlyyAdvancedCheckInView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Every case only checks that the view is present.
        switch (this.index) {
            case 0:
                // getClass throws NullPointerException when the view is null, which is the only
                // effect a click can have.
                this.view.getClass();
                return;
            case 1:
                this.view.getClass();
                return;
            case 2:
                this.view.getClass();
                return;
            default:
                this.view.getClass();
                return;
        }
    }
}
