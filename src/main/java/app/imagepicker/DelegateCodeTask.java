/*
 * Wraps a call on an ImagePickerDelegate with a fixed request code in a Runnable; when run, kind 0
 * calls the delegate's static g, and every other kind calls b, each with the delegate and the code
 * given at construction.
 */
package app.imagepicker;

import io.flutter.plugins.imagepicker.ImagePickerDelegate;

/**
 * Runs one of the delegate's request-code callbacks, chosen by {@code kind}.
 */
public final class DelegateCodeTask
implements Runnable {
   public final ImagePickerDelegate delegate;
   public final int requestCode;
   public final int kind;

   public DelegateCodeTask(ImagePickerDelegate delegate, int requestCode, int kind) {
      this.kind = kind;
      this.delegate = delegate;
      this.requestCode = requestCode;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            ImagePickerDelegate.g(delegate, requestCode);
            return;
         default:
            ImagePickerDelegate.b(delegate, requestCode);
      }
   }
}
