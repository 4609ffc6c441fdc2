// Stands in for a merged runnable of the optimized build; kind 10 = scratchoff's layout drawer taking the laid-out scratch view's cover as an image (com.jackpocket:scratchoff, not served).
package tasks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import common.ViewWrapper;

import scratch.reveal.ScratchTouchHandler;

public class LayoutRunnable implements Runnable {
    public final int kind;
    public final ViewWrapper state;
    public final View scratchView;
    public final View behindView;
    public final boolean flag;

    public LayoutRunnable(int kind, ViewWrapper state, View scratchView, View behindView, boolean flag) {
        this.kind = kind;
        this.state = state;
        this.scratchView = scratchView;
        this.behindView = behindView;
        this.flag = flag;
    }

    @Override
    public void run() {
        int width = scratchView.getWidth();
        int height = scratchView.getHeight();
        if (kind != 10 || width <= 0 || height <= 0) {
            return;
        }
        // The cover as it shows now (background and children) becomes the image that is erased;
        // the view then draws that image instead of its background and children.
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        scratchView.draw(canvas);
        scratchView.setBackgroundColor(Color.TRANSPARENT);
        if (scratchView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) scratchView;
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).setVisibility(View.INVISIBLE);
            }
        }
        state.second = image;
        state.third = canvas;
        scratchView.invalidate();
        // With the image in place the controller's processors start.
        ScratchTouchHandler handler = (ScratchTouchHandler) state.fourth;
        if (handler != null && handler.trail != null) {
            handler.trail.start();
        }
    }
}
