/*
 * Turns the keyboard's done action into a click on the stored view, so pressing done behaves like
 * tapping that view.
 */
package app.garririx.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EnterKeyClickListener
implements TextView.OnEditorActionListener {
   public final TextView textView;

   public EnterKeyClickListener(TextView textView) {
      this.textView = textView;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // 6 is the "done" editor action.
      if (actionId == 6) {
         this.textView.performClick();
      }

      // Returning true for every action marks the event as handled, even when no click was
      // performed.
      return true;
   }
}
