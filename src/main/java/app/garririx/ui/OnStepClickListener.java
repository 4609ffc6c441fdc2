/*
 * Callback that receives the index of a clicked step and the rectangle that step occupies.
 */
package app.garririx.ui;

import android.graphics.Rect;

public interface OnStepClickListener {
    void onStepClicked(int step, Rect imageRect);
}
