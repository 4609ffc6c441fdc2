/*
 * Defers one of five static VideoNudgeBuilder calls taking the stored builder and ViewDimension;
 * invoke selects by type and returns the result.
 */
package moengage.inapp.nudge;

import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.engine.builder.nudges.VideoNudgeBuilder;

import kotlin.jvm.functions.Function0;

public final class VideoDimensionTask implements Function0 {
   /**
    * 0 selects a0, 1 selects Q, 2 selects W, 3 selects j0, and any other value selects V.
    */
   public final int type;
   public final VideoNudgeBuilder builder;
   /**
    * Passed along with no null check here.
    */
   public final ViewDimension dimension;

   public VideoDimensionTask(VideoNudgeBuilder builder, ViewDimension dimension, int type) {
      this.type = type;
      this.builder = builder;
      this.dimension = dimension;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      VideoNudgeBuilder builder = this.builder;
      ViewDimension dimension = this.dimension;
      switch (type) {
         case 0:
            return VideoNudgeBuilder.a0(builder, dimension);
         case 1:
            return VideoNudgeBuilder.Q(builder, dimension);
         case 2:
            return VideoNudgeBuilder.W(builder, dimension);
         case 3:
            return VideoNudgeBuilder.j0(builder, dimension);
         default:
            return VideoNudgeBuilder.V(builder, dimension);
      }
   }
}
