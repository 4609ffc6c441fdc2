/*
 * Defers one of nine static ResizeableNudgeBuilder calls on the stored builder as a Function0;
 * invoke chooses by type and returns that call's result.
 */
package moengage.inapp.nudge;

import com.moengage.inapp.internal.engine.builder.nudges.ResizeableNudgeBuilder;

import kotlin.jvm.functions.Function0;

public final class ResizeableNudgeTask implements Function0 {
   /**
    * 0 to 7 select j, f, r, s, x, m, A and C in order; any other value, negatives included,
    * selects D.
    */
   public final int type;
   public final ResizeableNudgeBuilder builder;

   public ResizeableNudgeTask(ResizeableNudgeBuilder builder, int type) {
      this.type = type;
      this.builder = builder;
   }

   @Override
   public final Object invoke() {
      // No result is cached, so every invoke repeats the selected call.
      switch (this.type) {
         case 0:
            return ResizeableNudgeBuilder.j(this.builder);
         case 1:
            return ResizeableNudgeBuilder.f(this.builder);
         case 2:
            return ResizeableNudgeBuilder.r(this.builder);
         case 3:
            return ResizeableNudgeBuilder.s(this.builder);
         case 4:
            return ResizeableNudgeBuilder.x(this.builder);
         case 5:
            return ResizeableNudgeBuilder.m(this.builder);
         case 6:
            return ResizeableNudgeBuilder.A(this.builder);
         case 7:
            return ResizeableNudgeBuilder.C(this.builder);
         default:
            return ResizeableNudgeBuilder.D(this.builder);
      }
   }
}
