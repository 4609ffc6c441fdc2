// Stand-in for the engagement SDK's RedirectionHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.pushbase.internal.action;

public class RedirectionHandler {
    private static String message(Object values) {
        return "RedirectionHandler : " + values;
    }

    public static String h(com.moengage.pushbase.internal.action.RedirectionHandler p0, android.net.Uri p1) {
        return message(p0 + ", " + p1);
    }

    public static String j(com.moengage.pushbase.internal.action.RedirectionHandler p0, android.net.Uri p1) {
        return message(p0 + ", " + p1);
    }

    public static String a(com.moengage.pushbase.internal.action.RedirectionHandler p0) {
        return "RedirectionHandler : " + "";
    }

    public static String b(com.moengage.pushbase.internal.action.RedirectionHandler p0) {
        return "RedirectionHandler : " + "";
    }

    public static String c(com.moengage.pushbase.internal.action.RedirectionHandler p0) {
        return "RedirectionHandler : " + "";
    }

    public static String d(com.moengage.pushbase.internal.action.RedirectionHandler p0) {
        return "RedirectionHandler : " + "";
    }

    public static String e(com.moengage.pushbase.internal.action.RedirectionHandler p0) {
        return "RedirectionHandler : " + "";
    }

    public static String g(com.moengage.pushbase.internal.action.RedirectionHandler p0) {
        return "RedirectionHandler : " + "";
    }

    public static String i(com.moengage.pushbase.internal.action.RedirectionHandler p0) {
        return "RedirectionHandler : " + "";
    }

    public static String k(com.moengage.pushbase.internal.action.RedirectionHandler p0) {
        return "RedirectionHandler : " + "";
    }

    public static String l(com.moengage.pushbase.internal.action.RedirectionHandler p0) {
        return "RedirectionHandler : " + "";
    }

    public static String m(com.moengage.pushbase.internal.action.RedirectionHandler p0) {
        return "RedirectionHandler : " + "";
    }

    public static String f(com.moengage.pushbase.internal.action.RedirectionHandler p0, com.moengage.pushbase.model.action.NavigationAction p1) {
        return "RedirectionHandler : " + p1;
    }
}
