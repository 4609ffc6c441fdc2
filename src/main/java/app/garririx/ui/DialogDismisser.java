/*
 * Bridges a Callback2 completion to Dialog.dismiss; kind 0 and every other kind reach the same
 * call, so the stored kind never changes the outcome.
 */
package app.garririx.ui;

import android.app.Dialog;

/**
 * Dismisses the dialog when the callback fires.
 */
public final class DialogDismisser
implements Callback2 {
   public final Dialog dialog;
   public final int kind;

   public DialogDismisser(Dialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onDone() {
      switch (kind) {
         case 0:
            dialog.dismiss();
            return;
         default:
            dialog.dismiss();
      }
   }
}
