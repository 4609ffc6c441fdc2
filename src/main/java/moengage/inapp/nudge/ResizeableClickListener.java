/*
 * Click listener that holds a builder, its layout views, a dimension and two images. It forwards
 * all of them, plus the clicked view, to one of two static ResizeableNudgeBuilder methods. Both
 * branches pass the same arguments in the same order; only the target method differs.
 */
package moengage.inapp.nudge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.moengage.core.internal.model.ViewDimension;
import com.moengage.inapp.internal.engine.builder.nudges.ResizeableNudgeBuilder;

public final class ResizeableClickListener implements View.OnClickListener {
   /**
    * 0 forwards to h; any other value forwards to q.
    */
   public final int type;
   public final ResizeableNudgeBuilder builder;
   public final RelativeLayout container;
   public final FrameLayout frame;
   public final ViewDimension dimension;
   public final View anchor;
   /**
    * Passed as the sixth argument, before secondaryImage; swapping the two at construction swaps
    * them in the call.
    */
   public final ImageView primaryImage;
   public final ImageView secondaryImage;

   public ResizeableClickListener(ResizeableNudgeBuilder builder, RelativeLayout container, FrameLayout frame, ViewDimension dimension, View anchor, ImageView primaryImage, ImageView secondaryImage, int type) {
      this.type = type;
      this.builder = builder;
      this.container = container;
      this.frame = frame;
      this.dimension = dimension;
      this.anchor = anchor;
      this.primaryImage = primaryImage;
      this.secondaryImage = secondaryImage;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            {
               ImageView primary = this.primaryImage;
               ImageView secondary = this.secondaryImage;
               // The clicked view goes last, after the seven stored values in constructor order.
               ResizeableNudgeBuilder.h(this.builder, this.container, this.frame, this.dimension, this.anchor, primary, secondary, view);
               return;
            }
         default:
            {
               ImageView primary = this.primaryImage;
               ImageView secondary = this.secondaryImage;
               ResizeableNudgeBuilder.q(this.builder, this.container, this.frame, this.dimension, this.anchor, primary, secondary, view);
               return;
            }
      }
   }
}
