// Stand-in for the engagement SDK's resizeable-nudge builder: a nudge that switches between minimised and full screen through a control on it.
package com.moengage.inapp.internal.engine.builder.nudges;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.model.WidgetBuilderMeta;
import com.moengage.inapp.internal.model.enums.DisplaySize;
import com.moengage.inapp.internal.model.enums.Orientation;

public abstract class ResizeableNudgeBuilder extends NudgeBuilder {
    private DisplaySize currentDisplaySize;

    public ResizeableNudgeBuilder(WidgetBuilderMeta widgetBuilderMeta) {
        super(widgetBuilderMeta);
        DisplaySize size = widgetBuilderMeta.getPayload().getPrimaryContainerStyle().getDisplaySize();
        currentDisplaySize = size != null ? size : DisplaySize.MINIMISED;
    }

    /** The size the campaign asks for, or the size the user switched to. */
    public DisplaySize getDisplaySize() {
        return currentDisplaySize;
    }

    public DisplaySize getCurrentDisplaySize() {
        return currentDisplaySize;
    }

    public void setCurrentDisplaySize(DisplaySize displaySize) {
        currentDisplaySize = displaySize;
    }

    public abstract View createView(Orientation parentOrientation, RelativeLayout primaryContainerLayout, ViewDimension toExclude);

    public void onDisplaySizeChangeStart(DisplaySize displaySize) {
    }

    public void onDisplaySizeChangeEnd(DisplaySize displaySize) {
        currentDisplaySize = displaySize;
    }

    /**
     * Puts a control on [controller] that switches the nudge between minimised ([dimension] in
     * [parent]) and full screen (the whole [primaryContainer]).
     */
    public void attachDisplaySizeControllers(RelativeLayout primaryContainer, FrameLayout parent, ViewDimension dimension,
            DisplaySize size, FrameLayout controller, View view) {
        TextView toggle = new TextView(getWidgetBuilderMeta().getContext());
        toggle.setText(size == DisplaySize.FULLSCREEN ? "−" : "+");
        toggle.setOnClickListener(v -> {
            DisplaySize next = currentDisplaySize == DisplaySize.FULLSCREEN ? DisplaySize.MINIMISED : DisplaySize.FULLSCREEN;
            onDisplaySizeChangeStart(next);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (next == DisplaySize.FULLSCREEN) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.width = dimension.getWidth();
                params.height = dimension.getHeight();
            }
            view.setLayoutParams(params);
            toggle.setText(next == DisplaySize.FULLSCREEN ? "−" : "+");
            onDisplaySizeChangeEnd(next);
        });
        controller.addView(toggle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.END | android.view.Gravity.BOTTOM));
    }

    public void showMediaController(View controller, boolean autoDismiss) {
        controller.setVisibility(View.VISIBLE);
        if (autoDismiss) {
            controller.postDelayed(() -> controller.setVisibility(View.GONE), 1500);
        }
    }
}
