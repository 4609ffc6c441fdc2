/*
 * Turns a string map into a posted local notification. It validates the data, makes sure the
 * channel exists, and builds the notification with its tap intent. It posts at once, or, when a
 * big image URL is given, after a background thread downloads the image and hands control back to
 * the main looper. The receipt event is sent right after this scheduling, so it waits neither for
 * the image nor for the post. Helpers parse ids leniently and treat blank strings as absent.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.fenviria.pharmarack_retailer.pharmarack_retailer.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import app.rewards.sdk.RewardsManager;
import velnenix.com.flyy.helpers.FlyyHelper;

/**
 * Shows a rewards push that the host app's messaging hands over (FlyyFlutterPlugin's
 * flyy_handle_notification): its data carries "flyy_notification_id", "flyy_notification_title",
 * "flyy_notification_message", "flyy_notification_big_image", "flyy_notification_deeplink" and
 * "flyy_offer_id". The notification goes on the SDK's channel, opens its deep link (or the app)
 * when tapped, shows the big image once it has loaded, and is reported to the server as
 * received.
 */
public final class NotifyHandleService {
    /**
     * The source label sent with every receipt event from this class.
     */
    static final String SOURCE = "push";

    private NotifyHandleService() {
    }

    /** Nothing without a context, or for data with neither a title nor a message. */
    public static void handleNotification(Context context, Map<String, String> data) {
        if (context == null || data == null) {
            return;
        }
        String title = data.get("flyy_notification_title");
        String message = data.get("flyy_notification_message");
        if (isEmpty(title) && isEmpty(message)) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Missing or non-numeric ids become 0 through toInt. For example, "42" gives 42 and "abc"
        // gives 0.
        int notificationId = toInt(data.get("flyy_notification_id"));
        int offerId = toInt(data.get("flyy_offer_id"));
        String bigImage = data.get("flyy_notification_big_image");
        String deeplink = data.get("flyy_notification_deeplink");

        String channelId = FlyyHelper.getChannelId(appContext);
        // From Android 8 a notification posted to a channel that does not exist is not shown, so
        // the channel is checked before building.
        ensureChannel(appContext, channelId);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channelId)
                .setSmallIcon(R.drawable.push_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setContentIntent(contentIntent(appContext, notificationId, offerId, title, message,
                        bigImage, deeplink));
        // A zero id would make every such push replace the previous one.
        int shownId = notificationId != 0 ? notificationId : (int) System.currentTimeMillis();
        if (isEmpty(bigImage)) {
            show(appContext, shownId, builder);
        } else {
            // The image is fetched off the calling (main) thread; without it the text alone shows.
            new Thread(() -> {
                Bitmap bitmap = fetchBitmap(bigImage);
                if (bitmap != null) {
                    builder.setLargeIcon(bitmap);
                    builder.setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap)
                            .setSummaryText(message));
                }
                // The notification appears only after the download ends, which can be up to two
                // 15-second timeouts later.
                new Handler(Looper.getMainLooper()).post(() -> show(appContext, shownId, builder));
            }, "flyy-notification-image").start();
        }
        // The raw ids are reported. A push without an id therefore reports 0, even though it is
        // shown under a time-based id.
        RewardsManager.sendNotificationEvent("received", notificationId, offerId, SOURCE);
    }

    private static void show(Context context, int id, NotificationCompat.Builder builder) {
        // From Android 13 posting needs the runtime permission; without it nothing shows.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context,
                "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            Log.w(FlyyHelper.TAG, "notification not shown: POST_NOTIFICATIONS is not granted");
            return;
        }
        try {
            // Any SecurityException from notify is logged and swallowed, so a push does not crash
            // the main looper or the caller.
            NotificationManagerCompat.from(context).notify(id, builder.build());
        } catch (SecurityException e) {
            Log.w(FlyyHelper.TAG, "notification not shown", e);
        }
    }

    /** RewardsManager.initialize makes the channel; a push that comes first makes it here. */
    private static void ensureChannel(Context context, String channelId) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && manager.getNotificationChannel(channelId) == null) {
            // The channel id doubles as its user-visible name. Once a channel exists, code cannot
            // raise or lower its importance, so later calls only check that it is there.
            manager.createNotificationChannel(
                    new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * Opens the deep link in this app when one of its screens takes it, else in any app that
     * does; without a link (or a taker) it opens the app. The notification's data goes along as
     * extras.
     */
    private static PendingIntent contentIntent(Context context, int notificationId, int offerId, String title,
                                               String message, String bigImage, String deeplink) {
        Intent intent = null;
        if (!isEmpty(deeplink)) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink.trim()));
            view.setPackage(context.getPackageName());
            if (view.resolveActivity(context.getPackageManager()) == null) {
                view.setPackage(null);
            }
            if (view.resolveActivity(context.getPackageManager()) != null) {
                intent = view;
            }
        }
        if (intent == null) {
            // If the package has no launcher activity either, the next step falls back to a bare
            // intent limited to this package.
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (intent == null) {
            intent = new Intent();
            intent.setPackage(context.getPackageName());
        }
        // NEW_TASK is needed because the activity starts from a notification, outside any existing
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("flyy_notification_id", notificationId);
        intent.putExtra("flyy_notification_title", title);
        intent.putExtra("flyy_notification_message", message);
        intent.putExtra("flyy_notification_big_image", bigImage);
        intent.putExtra("flyy_notification_deeplink", deeplink);
        intent.putExtra("flyy_offer_id", offerId);
        // FLAG_UPDATE_CURRENT lets a matching pending intent carry the new extras. FLAG_IMMUTABLE
        // exists from API 23 and is required from Android 12.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The notification id is the request code. Two pushes with id 0 and the same target share
        // one pending intent, and the later push's extras replace the earlier ones.
        return PendingIntent.getActivity(context, notificationId, intent, flags);
    }

    private static Bitmap fetchBitmap(String address) {
        HttpURLConnection connection = null;
        try {
            // A non-HTTP scheme such as file: fails this cast with ClassCastException, which the
            // RuntimeException catch turns into null.
            connection = (HttpURLConnection) new URL(address.trim()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setInstanceFollowRedirects(true);
            try (InputStream in = connection.getInputStream()) {
                // decodeStream gives null for data it cannot decode, and an HTTP error status
                // makes getInputStream throw IOException. Either way the caller gets null and
                // posts the text-only notification.
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static int toInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Null, blank, non-numeric or out-of-int-range text all give 0, while " 32" gives 32
            // after trimming.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isEmpty(String value) {
        // Whitespace-only counts as empty, so a title of "  " with no message skips the push
        // entirely.
        return value == null || value.trim().isEmpty();
    }
}
