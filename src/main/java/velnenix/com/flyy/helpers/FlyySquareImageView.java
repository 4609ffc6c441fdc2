/*
 * Square image view: it measures as the superclass would, then replaces the height with the
 * measured width.
 */
package velnenix.com.flyy.helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view that is always as tall as it is wide (the stamp and referral-event icons). */
public class FlyySquareImageView extends AppCompatImageView {

    public FlyySquareImageView(Context context) {
        super(context);
    }

    public FlyySquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlyySquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Height from the layout params is ignored, so a view 120 px wide is always 120 px tall.
        setMeasuredDimension(width, width);
    }
}
