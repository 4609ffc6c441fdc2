/*
 * Defers a static ResizeableNudgeBuilder call taking the builder and two ints, picked by type when
 * invoke runs.
 */
package moengage.inapp.nudge;

import com.moengage.inapp.internal.engine.builder.nudges.ResizeableNudgeBuilder;

import kotlin.jvm.functions.Function0;

public final class ResizeableIntTask implements Function0 {
   /**
    * 0 selects v; every other value selects o.
    */
   public final int type;
   public final ResizeableNudgeBuilder builder;
   /**
    * first and second go to the call in that order, so swapping them at construction swaps them in
    * the call.
    */
   public final int first;
   public final int second;

   public ResizeableIntTask(ResizeableNudgeBuilder builder, int first, int second, int type) {
      this.type = type;
      this.builder = builder;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      ResizeableNudgeBuilder builder = this.builder;
      int first = this.first;
      int second = this.second;
      switch(type) {
         case 0:
            return ResizeableNudgeBuilder.v(builder, first, second);
         default:
            return ResizeableNudgeBuilder.o(builder, first, second);
      }
   }
}
