/*
 * Sets up the MoEngage SDK once when the process's Application is created, choosing the data
 * center, the push notification icons and the log settings, then registering the result as the
 * SDK's default instance.
 */
package com.fenviria.pharmarack_retailer.pharmarack_retailer;

import android.app.Application;

import com.moengage.core.DataCenter;
import com.moengage.core.MoEngage;
import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;

public final class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        MoEngage moEngage = new MoEngage.Builder(this, "YOUR_MOENGAGE_APP_ID", DataCenter.DATA_CENTER_3)
                .configureNotificationMetaData(new NotificationConfig(R.drawable.push_icon, R.drawable.notification_large_icon)).
                configureLogs(new LogConfig(5, true))
                .build();
        // Registers the instance as the SDK's default, which later SDK calls without an explicit
        // instance rely on.
        MoEngage.Companion.initialiseDefaultInstance(moEngage);
    }
}
