// Stand-in for the engagement SDK's ClickHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.pushbase.internal.action;

public class ClickHandler {
    private static String message(Object values) {
        return "ClickHandler : " + values;
    }

    public static String b(com.moengage.pushbase.internal.action.ClickHandler p0, com.moengage.pushbase.model.NotificationPayload p1) {
        return message(p0 + ", " + p1);
    }

    public static String i(com.moengage.pushbase.internal.action.ClickHandler p0, com.moengage.pushbase.model.NotificationPayload p1) {
        return message(p0 + ", " + p1);
    }
}
