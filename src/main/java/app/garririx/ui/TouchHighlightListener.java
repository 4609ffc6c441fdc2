/*
 * Gives a pressed look to a LinearLayout and its label. Action 0, MotionEvent's down, sets one
 * drawable, the default theme and white text. Actions 1 and 3, up and cancel, set a second
 * drawable, styleLayout kind 1 and a colour resource. Any other action leaves both views
 * unchanged.
 */
package app.garririx.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.FlyyBaseActivity;

/**
 * Highlights the layout while it is pressed and restores it on release or cancel.
 */
public final class TouchHighlightListener
implements View.OnTouchListener {
   public final TextView label;
   public final LinearLayout layout;
   public final FlyyBaseActivity activity;

   public TouchHighlightListener(LinearLayout layout, FlyyBaseActivity activity, TextView label) {
      this.layout = layout;
      this.activity = activity;
      this.label = label;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int action = event.getAction();
      View layout = this.layout;
      Context context = this.activity;
      TextView label = this.label;
      if (action == 0) {
         layout.setBackground(context.getDrawable(2131230862));
         FlyyHelper.applyDefaultTheme(layout);
         label.setTextColor(Color.parseColor("#FFFFFF"));
      } else if (event.getAction() == 1 || event.getAction() == 3) {
         layout.setBackground(context.getDrawable(2131230875));
         FlyyHelper.styleLayout(layout, 1);
         label.setTextColor(context.getColor(2131099707));
      }

      // Returning false leaves the touch unconsumed, so the view's own touch and click handling
      // still run.
      return false;
   }
}
