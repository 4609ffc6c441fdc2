/*
 * Defers a static ResizeableNudgeBuilder call taking the builder, a float factor and a
 * DisplaySize, picked by type when invoke runs.
 */
package moengage.inapp.nudge;

import com.moengage.inapp.internal.engine.builder.nudges.ResizeableNudgeBuilder;
import com.moengage.inapp.internal.model.enums.DisplaySize;

import kotlin.jvm.functions.Function0;

public final class ResizeableSizeTask implements Function0 {
   /**
    * 0 selects l; every other value selects t, both with the same three arguments.
    */
   public final int type;
   public final ResizeableNudgeBuilder builder;
   /**
    * Stored as given with no range check here, so zero, negatives and NaN reach the call
    * unchanged.
    */
   public final float factor;
   public final DisplaySize displaySize;

   public ResizeableSizeTask(ResizeableNudgeBuilder builder, float factor, DisplaySize displaySize, int type) {
      this.type = type;
      this.builder = builder;
      this.factor = factor;
      this.displaySize = displaySize;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      ResizeableNudgeBuilder builder = this.builder;
      float factor = this.factor;
      DisplaySize displaySize = this.displaySize;
      switch(type) {
         case 0:
            return ResizeableNudgeBuilder.l(builder, factor, displaySize);
         default:
            return ResizeableNudgeBuilder.t(builder, factor, displaySize);
      }
   }
}
