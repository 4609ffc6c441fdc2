// Stand-in for Material's SwipeDismissBehavior as its accessibility dismiss command reads it: d is the swipe direction
// (the library keeps swipeDirection package-private, so it is recorded here as it is set), w(view) =
// canSwipeDismissView. Same simple name as the library class so the command names it unchanged; a different package,
// so no shadowing.
package widgets;

import android.view.View;

public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    /** 2 = SWIPE_DIRECTION_ANY, the library's default. */
    public int d = 2;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        d = direction;
    }

    public boolean w(View view) {
        return canSwipeDismissView(view);
    }
}
