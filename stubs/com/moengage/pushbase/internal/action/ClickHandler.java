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

    public static String a(com.moengage.pushbase.internal.action.ClickHandler p0) {
        return "ClickHandler : " + "";
    }

    public static String c(com.moengage.pushbase.internal.action.ClickHandler p0) {
        return "ClickHandler : " + "";
    }

    public static String d(com.moengage.pushbase.internal.action.ClickHandler p0) {
        return "ClickHandler : " + "";
    }

    public static String e(com.moengage.pushbase.internal.action.ClickHandler p0) {
        return "ClickHandler : " + "";
    }

    public static String g(com.moengage.pushbase.internal.action.ClickHandler p0) {
        return "ClickHandler : " + "";
    }

    public static String h(com.moengage.pushbase.internal.action.ClickHandler p0) {
        return "ClickHandler : " + "";
    }
}
