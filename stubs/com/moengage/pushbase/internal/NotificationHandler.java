// Stand-in for the engagement SDK's NotificationHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.pushbase.internal;

public class NotificationHandler {

    public static String u(com.moengage.pushbase.internal.NotificationHandler p0, boolean p1) {
        return "NotificationHandler : " + p1;
    }
}
