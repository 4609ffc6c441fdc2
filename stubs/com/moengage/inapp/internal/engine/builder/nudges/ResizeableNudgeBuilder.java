// Stand-in for the engagement SDK's resizeable-nudge builder: a nudge that switches between minimised and full screen through two controls on it.
package com.moengage.inapp.internal.engine.builder.nudges;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;

import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.model.WidgetBuilderMeta;
import com.moengage.inapp.internal.model.enums.DisplaySize;
import com.moengage.inapp.internal.model.enums.Orientation;

import moengage.inapp.nudge.ResizeableClickListener;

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
     * Puts two controls on [controller]: one switches the nudge to full screen (the whole
     * [primaryContainer]), the other back to minimised ([dimension] for [view]); the first commit's
     * ResizeableClickListener runs each (h, q).
     */
    public void attachDisplaySizeControllers(RelativeLayout primaryContainer, FrameLayout parent, ViewDimension dimension,
            DisplaySize size, FrameLayout controller, View view) {
        ImageView maximise = control("maximise");
        ImageView minimise = control("minimise");
        maximise.setOnClickListener(new ResizeableClickListener(this, primaryContainer, parent, dimension, view, maximise, minimise, 0));
        minimise.setOnClickListener(new ResizeableClickListener(this, primaryContainer, parent, dimension, view, minimise, maximise, 1));
        (size == DisplaySize.FULLSCREEN ? maximise : minimise).setVisibility(View.GONE);
        controller.addView(maximise);
        controller.addView(minimise);
    }

    private ImageView control(String description) {
        ImageView control = new ImageView(getWidgetBuilderMeta().getContext());
        control.setContentDescription(description);
        control.setImageDrawable(new ColorDrawable(Color.DKGRAY));
        control.setLayoutParams(new FrameLayout.LayoutParams(48, 48, Gravity.END | Gravity.BOTTOM));
        return control;
    }

    /** Maximise: [anchor] fills the nudge, [clicked] hides and [other] shows. */
    public static void h(ResizeableNudgeBuilder builder, RelativeLayout container, FrameLayout frame, ViewDimension dimension,
            View anchor, ImageView clicked, ImageView other, View view) {
        builder.resize(DisplaySize.FULLSCREEN, anchor, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, clicked, other);
    }

    /** Minimise: [anchor] takes [dimension] again. */
    public static void q(ResizeableNudgeBuilder builder, RelativeLayout container, FrameLayout frame, ViewDimension dimension,
            View anchor, ImageView clicked, ImageView other, View view) {
        builder.resize(DisplaySize.MINIMISED, anchor, dimension.getWidth(), dimension.getHeight(), clicked, other);
    }

    private void resize(DisplaySize next, View anchor, int width, int height, View clicked, View other) {
        onDisplaySizeChangeStart(next);
        ViewGroup.LayoutParams params = anchor.getLayoutParams();
        params.width = width;
        params.height = height;
        anchor.setLayoutParams(params);
        clicked.setVisibility(View.GONE);
        other.setVisibility(View.VISIBLE);
        onDisplaySizeChangeEnd(next);
    }

    // Log messages of the builder (the statics the merged dispatchers call).
    private static String message(ResizeableNudgeBuilder builder, String what) {
        return "InApp_ResizeableNudgeBuilder " + what + " : display size " + builder.currentDisplaySize;
    }

    public static String y(ResizeableNudgeBuilder b, ViewDimension d) { return message(b, "minimised dimension " + d); }
    public static String g(ResizeableNudgeBuilder b, ViewDimension d) { return message(b, "full-screen dimension " + d); }
    public static String w(ResizeableNudgeBuilder b, ViewDimension d) { return message(b, "media dimension " + d); }
    public static String B(ResizeableNudgeBuilder b, ViewDimension d) { return message(b, "container dimension " + d); }
    public static String v(ResizeableNudgeBuilder b, int width, int height) { return message(b, "resizing to " + width + "x" + height); }
    public static String o(ResizeableNudgeBuilder b, int width, int height) { return message(b, "resized to " + width + "x" + height); }
    public static String j(ResizeableNudgeBuilder b) { return message(b, "onDisplaySizeChangeStart()"); }
    public static String f(ResizeableNudgeBuilder b) { return message(b, "onDisplaySizeChangeEnd()"); }
    public static String r(ResizeableNudgeBuilder b) { return message(b, "attachDisplaySizeControllers()"); }
    public static String s(ResizeableNudgeBuilder b) { return message(b, "showMediaController()"); }
    public static String x(ResizeableNudgeBuilder b) { return message(b, "hideMediaController()"); }
    public static String m(ResizeableNudgeBuilder b) { return message(b, "maximise()"); }
    public static String A(ResizeableNudgeBuilder b) { return message(b, "minimise()"); }
    public static String C(ResizeableNudgeBuilder b) { return message(b, "createView()"); }
    public static String D(ResizeableNudgeBuilder b) { return message(b, "completed"); }
    public static String l(ResizeableNudgeBuilder b, float factor, DisplaySize size) { return message(b, "scale " + factor + " to " + size); }
    public static String t(ResizeableNudgeBuilder b, float factor, DisplaySize size) { return message(b, "scaled " + factor + " to " + size); }
    public static String z(ResizeableNudgeBuilder b, DisplaySize size) { return message(b, "switching to " + size); }
    public static String i(ResizeableNudgeBuilder b, DisplaySize size) { return message(b, "switched to " + size); }
    public static String n(ResizeableNudgeBuilder b, boolean flag) { return message(b, "flag " + flag); }

    public void showMediaController(View controller, boolean autoDismiss) {
        controller.setVisibility(View.VISIBLE);
        if (autoDismiss) {
            controller.postDelayed(() -> controller.setVisibility(View.GONE), 1500);
        }
    }
}
