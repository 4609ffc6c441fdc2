// Stand-in for the engagement SDK's big-picture notification builder (no push template here): the log message that a merged dispatcher calls.
package com.moengage.pushbase.internal;

public class BigPictureNotificationBuilder {
    public static String j() {
        return "PushBase_BigPictureNotificationBuilder : ";
    }
}
