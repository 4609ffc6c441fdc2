/*
 * Packages an ImagePickerDelegate, a request code and an Intent into a Runnable, with all
 * arguments fixed when it is built. When run, kinds 0 through 3 call the delegate's static h, f, e
 * and c in that order, and any other kind calls d. Each call receives the delegate, the code and
 * the intent unchanged, and nothing here checks the intent for null.
 */
package app.imagepicker;

import android.content.Intent;

import io.flutter.plugins.imagepicker.ImagePickerDelegate;

/**
 * Runs one of the delegate's intent callbacks, chosen by {@code kind}.
 */
public final class DelegateIntentTask
implements Runnable {
   public final ImagePickerDelegate delegate;
   public final int requestCode;
   public final Intent intent;
   public final int kind;

   public DelegateIntentTask(ImagePickerDelegate delegate, int requestCode, Intent intent, int kind) {
      this.kind = kind;
      this.delegate = delegate;
      this.requestCode = requestCode;
      this.intent = intent;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            Intent intent = this.intent;
            ImagePickerDelegate.h(delegate, requestCode, intent);
            return;
         case 1:
            intent = this.intent;
            ImagePickerDelegate.f(delegate, requestCode, intent);
            return;
         case 2:
            intent = this.intent;
            ImagePickerDelegate.e(delegate, requestCode, intent);
            return;
         case 3:
            intent = this.intent;
            ImagePickerDelegate.c(delegate, requestCode, intent);
            return;
         default:
            intent = this.intent;
            ImagePickerDelegate.d(delegate, requestCode, intent);
      }
   }
}
