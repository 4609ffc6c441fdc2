package app.garririx.ui;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.IconCompat;

import images.ImageTarget;
import notifications.NotificationBuilder;
import notifications.NotificationSender;
import notifications.PictureStyle;
import permissions.PermissionHelper;

/**
 * Finishes a deferred notification once its image loads. The bitmap becomes both the large icon
 * and the expanded picture.
 */
public final class NotificationImageTarget extends ImageTarget {
    public final DeferredTask state;

    public NotificationImageTarget(DeferredTask state) {
        super();
        this.state = state;
    }

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        DeferredTask task = state;
        // The task carries its parts in fixed slots. firstArg is the Context, thirdArg the
        // builder, and fourthArg the sender, and the casts fail if the slots hold other types.
        NotificationBuilder notificationBuilder = (NotificationBuilder) task.thirdArg;
        notificationBuilder.setLargeIcon(bitmap);
        PictureStyle pictureStyle = new PictureStyle();
        IconCompat iconCompat = new IconCompat(1);
        iconCompat.b = bitmap;
        pictureStyle.picture = iconCompat;
        notificationBuilder.setStyle(pictureStyle);
        Context context = (Context) task.firstArg;
        // 0 is PackageManager.PERMISSION_GRANTED. Without POST_NOTIFICATIONS the built
        // notification is dropped silently.
        if (PermissionHelper.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            Notification notification = notificationBuilder.build();
            ((NotificationSender) task.fourthArg).send(null, task.count, notification);
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
    }
}
