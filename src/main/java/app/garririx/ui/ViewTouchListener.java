package app.garririx.ui;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

import velnenix.com.flyy.helpers.FlyyHorizontalStepsViewIndicator;

/**
 * One listener serves three uses, chosen by kind. 0 means target is a step indicator, 1 means a
 * GestureDetector for a Checkable view, and anything else means a ListPopupWindow. The target must
 * match the cast for its kind.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public ViewTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch(kind) {
            case 0: {
                long time = event.getEventTime() - event.getDownTime();
                // Only an UP within 200 ms of the DOWN counts as a tap. Longer presses and moves
                // are ignored.
                if (event.getAction() == MotionEvent.ACTION_UP && time < 200) {
                    FlyyHorizontalStepsViewIndicator fHSVI = (FlyyHorizontalStepsViewIndicator) target;
                    // The loop does not stop at the first hit. If rectangles overlap, each one
                    // containing the point gets a callback.
                    for (int i = 0; i < fHSVI.stepRects.size(); i++) {
                        Rect rect = (Rect) fHSVI.stepRects.get(i);
                        if (rect.contains((int) event.getX(), (int) event.getY())) {
                            OnStepClickListener onStepClickListener = fHSVI.stepClickListener;
                            if (onStepClickListener != null) {
                                onStepClickListener.onStepClicked(i, rect);
                            }
                        }
                    }
                }

                // Returning true, including for DOWN, keeps the later UP arriving at this
                // listener.
                return true;
            }
            case 1: {
                // Gestures reach the detector only while the view is checked. Otherwise false
                // leaves the event to the view.
                if (((Checkable) v).isChecked()) {
                    return ((GestureDetector) target).onTouchEvent(event);
                }

                return false;
            }
            default: {
                final int eventX = (int) event.getX();
                final int eventY = (int) event.getY();

                final int action = event.getAction();

                final ListPopupWindow popUpWindow = (ListPopupWindow) target;

                // A DOWN inside the popup's bounds (v is the popup's own view) posts the resize
                // after 250 ms, and the next UP removes it. The resize therefore runs only for
                // presses held at least that long. The popup's private handler and resize runnable
                // are reached through the view's handler, with the popup as the token.
                if (action == MotionEvent.ACTION_DOWN) {
                    if (popUpWindow.isShowing() && (eventX >= 0) && (eventX
                            < v.getWidth()) && (eventY >= 0) && (eventY
                            < v.getHeight())) {
                        v.getHandler().postAtTime(() -> {
                            // The resize: a list with rows not yet shown re-shows the popup without
                            // the input method.
                            android.widget.ListView list = popUpWindow.getListView();
                            if (list != null && list.isAttachedToWindow() && list.getCount() > list.getChildCount()) {
                                popUpWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                                popUpWindow.show();
                            }
                        }, popUpWindow, android.os.SystemClock.uptimeMillis() + 250);
                    }
                } else if (action == MotionEvent.ACTION_UP) {
                    v.getHandler().removeCallbacksAndMessages(popUpWindow);
                }
            }
        }
        // The popup branch never consumes events.
        return false;
    }
}
