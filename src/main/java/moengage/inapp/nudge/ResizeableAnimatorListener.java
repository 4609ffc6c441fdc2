/*
 * Animator update listener whose type chooses between two paths. Type 0 forwards each frame to
 * ResizeableNudgeBuilder.p. Any other type passes the animated Float as a fraction, with the
 * default colors of two ColorStateLists, to DataStore.blendColors. It then applies the resulting
 * color to a tint target, to the AppBarLayout's z0 drawable when A0 matches, and to the layout's
 * listeners.
 */
package moengage.inapp.nudge;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.engine.builder.nudges.ResizeableNudgeBuilder;
import com.moengage.inapp.internal.model.enums.DisplaySize;

import java.util.ArrayList;

import tint.TintTarget;

import data.DataStore;

public final class ResizeableAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   /**
    * 0: first to fifth are DisplaySize, builder, View and two ViewDimensions. Any other:
    * AppBarLayout, two ColorStateLists, TintTarget and an Integer compared with A0.
    */
   public final int type;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public ResizeableAnimatorListener(Object first, Object second, Object third, Object fourth, Object fifth, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int type = this.type;
      Object first = this.first;
      Object second = this.second;
      Object third = this.third;
      Object fourth = this.fourth;
      Object fifth = this.fifth;
      switch(type) {
         case 0:
            ResizeableNudgeBuilder.p((DisplaySize)first, (ResizeableNudgeBuilder)second, (View)third, (ViewDimension)fourth, (ViewDimension)fifth, animator);
            return;
         default:
            int ignored = AppBarLayout.D0;
            AppBarLayout layout = (AppBarLayout)first;
            float fraction = (Float)animator.getAnimatedValue();
            // Only the lists' default colors are used, so state-specific colors in them have no
            // effect.
            int color = DataStore.blendColors(((ColorStateList)second).getDefaultColor(), fraction, ((ColorStateList)third).getDefaultColor());
            // A single-color list, so the target shows the same color in every view state.
            ColorStateList colorList = ColorStateList.valueOf(color);
            TintTarget target = (TintTarget)fourth;
            target.applyTint(colorList);
            // z0 is tinted only when present and A0 holds an equal value; a null A0 or a different
            // fifth skips it.
            if (layout.z0 != null) {
               Integer current = layout.A0;
               if (current != null && current.equals((Integer)fifth)) {
                  layout.z0.setTint(color);
               }
            }

            ArrayList listeners = layout.v0;
            if (!listeners.isEmpty()) {
               for (Object listener : listeners) {
                  // This test does not depend on the listener, so either every listener is
                  // notified or none is; each listener must be a LiftOnScrollListener.
                  if (target.delegate.value != null) {
                     ((AppBarLayout.LiftOnScrollListener)listener).onUpdate(0.0f, color);
                  }
               }
            }
            return;
      }
   }
}
