/*
 * Contract for handling a notification's JSON data in Kotlin continuation style. The result
 * arrives through the Continuation argument.
 */
package notification.processing;

import android.content.Context;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public interface NotificationDataProcessor {

    public Object processNotificationData(Context context, int priority, JSONObject data, boolean isPush, long sentAt, Continuation callback);
}
