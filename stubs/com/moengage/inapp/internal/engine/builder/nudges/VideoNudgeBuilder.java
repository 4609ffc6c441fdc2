// Stand-in for the engagement SDK's video-nudge builder (no video nudge is built here): its log messages, the statics the merged dispatchers call.
package com.moengage.inapp.internal.engine.builder.nudges;

import android.net.Uri;

import com.moengage.core.internal.model.ViewDimension;

public class VideoNudgeBuilder {
    private static String message(String what) {
        return "InApp_VideoNudgeBuilder " + what;
    }

    public static String a0(VideoNudgeBuilder b, ViewDimension d) { return message("video dimension " + d); }
    public static String Q(VideoNudgeBuilder b, ViewDimension d) { return message("controller dimension " + d); }
    public static String W(VideoNudgeBuilder b, ViewDimension d) { return message("minimised dimension " + d); }
    public static String j0(VideoNudgeBuilder b, ViewDimension d) { return message("full-screen dimension " + d); }
    public static String V(VideoNudgeBuilder b, ViewDimension d) { return message("resized to " + d); }
    public static String h0(VideoNudgeBuilder b, Uri uri) { return message("loading " + uri); }
    public static String M(VideoNudgeBuilder b, Uri uri) { return message("loaded " + uri); }

    public static String J(com.moengage.inapp.internal.engine.builder.nudges.VideoNudgeBuilder p0, android.media.MediaPlayer p1) {
        return "VideoNudgeBuilder : " + p1;
    }

    /** A tap on the video container shows its media controller. */
    public static void i0(VideoNudgeBuilder b, android.widget.FrameLayout controller, android.view.View view) {
        controller.setVisibility(android.view.View.VISIBLE);
    }
}
