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
}
