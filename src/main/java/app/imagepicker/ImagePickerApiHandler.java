/*
 * Routes each message from a Flutter BasicMessageChannel to a static helper of
 * Messages.ImagePickerApi, passing the API, the message and the reply object. Kind 0 uses a, kind
 * 1 c, kind 2 d, and any other kind b. The handler itself never replies.
 */
package app.imagepicker;

import io.flutter.plugins.imagepicker.Messages;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Forwards a channel message to one of the image picker API handlers, chosen by {@code kind}.
 */
public final class ImagePickerApiHandler
implements BasicMessageChannel.MessageHandler {
   public final Messages.ImagePickerApi api;
   public final int kind;

   public ImagePickerApiHandler(Messages.ImagePickerApi api, int kind) {
      this.kind = kind;
      this.api = api;
   }

   @Override
   public final void onMessage(Object message, BasicMessageChannel.Reply result) {
      switch (kind) {
         case 0:
            Messages.ImagePickerApi.a(api, message, result);
            return;
         case 1:
            Messages.ImagePickerApi.c(api, message, result);
            return;
         case 2:
            Messages.ImagePickerApi.d(api, message, result);
            return;
         default:
            Messages.ImagePickerApi.b(api, message, result);
      }
   }
}
