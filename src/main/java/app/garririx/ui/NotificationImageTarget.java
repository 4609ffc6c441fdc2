/*
 * A Glide target that takes a loaded Bitmap and puts it on a pending notification as both the
 * large icon and the big picture, then posts it. The context, builder, manager and notification id
 * are read from the DeferredTask fields. Failed or cleared loads do nothing, so no notification is
 * posted in those cases.
 */
package app.garririx.ui;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class NotificationImageTarget extends CustomTarget {
    public final DeferredTask state;

    public NotificationImageTarget(DeferredTask state) {
        super();
        this.state = state;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The cast assumes the request loaded a Bitmap, and any other resource type throws
        // ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        DeferredTask task = state;
        NotificationCompat.Builder notificationBuilder = (NotificationCompat.Builder) task.thirdArg;
        notificationBuilder.setLargeIcon(bitmap);
        NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
        pictureStyle.bigPicture(bitmap);
        notificationBuilder.setStyle(pictureStyle);
        Context context = (Context) task.firstArg;
        // 0 is PackageManager.PERMISSION_GRANTED. Without the notification permission the image is
        // still applied to the builder, but nothing is posted.
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            // Posted with a null tag and task.count as the id, so a later post with the same id
            // replaces this one.
            Notification notification = notificationBuilder.build();
            ((NotificationManagerCompat) task.fourthArg).notify(null, task.count, notification);
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
