/*
 * Defers a static VideoNudgeBuilder call taking the builder and a Uri, chosen by type and run by
 * invoke.
 */
package moengage.inapp.nudge;

import android.net.Uri;

import com.moengage.inapp.internal.engine.builder.nudges.VideoNudgeBuilder;

import kotlin.jvm.functions.Function0;

public final class VideoUriTask implements Function0 {
   /**
    * 0 selects h0; every other value selects M.
    */
   public final int type;
   public final VideoNudgeBuilder builder;
   /**
    * Handed to the call with no null check here.
    */
   public final Uri uri;

   public VideoUriTask(VideoNudgeBuilder builder, Uri uri, int type) {
      this.type = type;
      this.builder = builder;
      this.uri = uri;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      VideoNudgeBuilder builder = this.builder;
      Uri uri = this.uri;
      switch (type) {
         case 0:
            return VideoNudgeBuilder.h0(builder, uri);
         default:
            return VideoNudgeBuilder.M(builder, uri);
      }
   }
}
