// Stands in for com.jackpocket:scratchoff's ScratchableLinearLayout (no registry serves that library): a LinearLayout the scratch controller erases; once attached it draws the cover image the controller erases.
package com.jackpocket.scratchoff.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import scratch.reveal.ScratchTouchHandler;

import surfaces.ScratchSurface;

public class ScratchableLinearLayout extends LinearLayout implements ScratchSurface {
    private ScratchTouchHandler handler;

    public ScratchableLinearLayout(Context context) {
        super(context);
    }

    public ScratchableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScratchableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onHandlerAttached(ScratchTouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (handler != null && handler.revealState != null && handler.revealState.second instanceof Bitmap) {
            canvas.drawBitmap((Bitmap) handler.revealState.second, 0f, 0f, null);
        }
    }
}
