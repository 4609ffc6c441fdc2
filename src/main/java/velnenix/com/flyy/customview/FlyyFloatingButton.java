/*
 * Makes a floating action button draggable inside its parent while still letting a short tap act
 * as a click. Each constructor registers the button as its own touch listener. On press it records
 * the raw screen point and the offset from that point to the view's position. Each move adds the
 * offset to the new raw point and clamps the result to the parent's bounds less the margins. On
 * release, the total travel is compared with a 10-pixel threshold to tell a tap from a drag.
 */
package velnenix.com.flyy.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FlyyFloatingButton extends FloatingActionButton implements View.OnTouchListener {

    /**
     * These fields carry the press point and grab offset from ACTION_DOWN to the later events of
     * the same gesture.
     */
    public float touchDownX, touchDownY;
    public float offsetX, offsetY;

    public FlyyFloatingButton(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(this);
    }

    public FlyyFloatingButton(Context context,@Nullable  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        // The cast needs the button to sit in a parent whose layout params are MarginLayoutParams;
        // any other kind throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                // Keeps the finger's grab point fixed on the button. With the view at x 500 and a
                // touch at raw x 540, the offset is -40, so a move to 700 places the view at 660.
                offsetX = view.getX() - touchDownX;
                offsetY = view.getY() - touchDownY;
                return true; // Consumed

            case MotionEvent.ACTION_MOVE:
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                View parentView = (View) view.getParent();
                int parentWidth = parentView.getWidth();
                int parentHeight = parentView.getHeight();
                float newX = event.getRawX() + offsetX;
                newX = Math.max(params.leftMargin, newX); // Don't allow the FAB past the left hand side of the parent
                // For example, with a parent width of 1080, a view width of 168 and a right margin
                // of 48, x can be at most 864.
                newX = Math.min(parentWidth - viewWidth - params.rightMargin, newX); // Don't allow the FAB past the right hand side of the parent
                float newY = event.getRawY() + offsetY;
                newY = Math.max(params.topMargin, newY); // Don't allow the FAB past the top of the parent
                newY = Math.min(parentHeight - viewHeight - params.bottomMargin, newY); // Don't allow the FAB past the bottom of the parent
                // A zero duration moves the view immediately on every move event.
                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();
                return true; // Consumed

            case MotionEvent.ACTION_UP:
                float upX = event.getRawX();
                float upY = event.getRawY();
                // Travel is measured from the press point, not the last move, so dragging away and
                // coming back within 10 pixels still counts as a click.
                float upDx = upX - touchDownX;
                float upDy = upY - touchDownY;
                if (Math.abs(upDx) < 10 && Math.abs(upDy) < 10) { // A click
                    return performClick();
                } else { // A drag
                    return true; // Consumed

                }

            default:
                // Other actions, such as ACTION_CANCEL, go to the button's standard touch
                // handling.
                return onTouchEvent(event);
        }
    }
}
