/*
 * Defers one of four static ResizeableNudgeBuilder calls taking the stored builder and
 * ViewDimension; invoke runs the call chosen by type and returns its result.
 */
package moengage.inapp.nudge;

import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.engine.builder.nudges.ResizeableNudgeBuilder;

import kotlin.jvm.functions.Function0;

public final class ResizeableDimensionTask implements Function0 {
   /**
    * 0 selects y, 1 selects g, 2 selects w, and any other value selects B.
    */
   public final int type;
   public final ResizeableNudgeBuilder builder;
   /**
    * Passed as the same reference the constructor received, with no null check here.
    */
   public final ViewDimension dimension;

   public ResizeableDimensionTask(ResizeableNudgeBuilder builder, ViewDimension dimension, int type) {
      this.type = type;
      this.builder = builder;
      this.dimension = dimension;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      ResizeableNudgeBuilder builder = this.builder;
      ViewDimension dimension = this.dimension;
      switch(type) {
         case 0:
            return ResizeableNudgeBuilder.y(builder, dimension);
         case 1:
            return ResizeableNudgeBuilder.g(builder, dimension);
         case 2:
            return ResizeableNudgeBuilder.w(builder, dimension);
         default:
            return ResizeableNudgeBuilder.B(builder, dimension);
      }
   }
}
