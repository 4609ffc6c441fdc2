/*
 * Defers a call that takes the stored ResizeableNudgeBuilder and DisplaySize. By type it chooses
 * among two builder methods and two static methods of a nested class of ResizeableNudgeBuilder.
 */
package moengage.inapp.nudge;

import com.moengage.inapp.internal.engine.builder.nudges.ResizeableNudgeBuilder;
import com.moengage.inapp.internal.engine.builder.nudges.ResizeableNudgeBuilder$handleBackgroundImageForResizeableNudge$2;
import com.moengage.inapp.internal.model.enums.DisplaySize;

import kotlin.jvm.functions.Function0;

public final class ResizeableSizeTaskHolder implements Function0 {
   /**
    * 0 selects z and 1 selects i on the builder; 2 selects a and any other value selects b on the
    * nested class.
    */
   public final int type;
   public final ResizeableNudgeBuilder builder;
   public final DisplaySize displaySize;

   public ResizeableSizeTaskHolder(ResizeableNudgeBuilder builder, DisplaySize displaySize, int type) {
      this.type = type;
      this.builder = builder;
      this.displaySize = displaySize;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      ResizeableNudgeBuilder builder = this.builder;
      DisplaySize displaySize = this.displaySize;
      switch(type) {
         case 0:
            return ResizeableNudgeBuilder.z(builder, displaySize);
         case 1:
            return ResizeableNudgeBuilder.i(builder, displaySize);
         // The nested class gets the same two arguments as the builder methods.
         case 2:
            return ResizeableNudgeBuilder$handleBackgroundImageForResizeableNudge$2.a(builder, displaySize);
         default:
            return ResizeableNudgeBuilder$handleBackgroundImageForResizeableNudge$2.b(builder, displaySize);
      }
   }
}
