// Stand-in for the engagement SDK's resizeable-nudge background-image step (a Kotlin lambda class of the builder): its log messages (a, b).
package com.moengage.inapp.internal.engine.builder.nudges;

import com.moengage.inapp.internal.model.enums.DisplaySize;

public final class ResizeableNudgeBuilder$handleBackgroundImageForResizeableNudge$2 {
    private ResizeableNudgeBuilder$handleBackgroundImageForResizeableNudge$2() {
    }

    public static String a(ResizeableNudgeBuilder builder, DisplaySize size) {
        return "InApp_ResizeableNudgeBuilder handleBackgroundImageForResizeableNudge() : loading for " + size;
    }

    public static String b(ResizeableNudgeBuilder builder, DisplaySize size) {
        return "InApp_ResizeableNudgeBuilder handleBackgroundImageForResizeableNudge() : loaded for " + size;
    }
}
