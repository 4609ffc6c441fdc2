// Stand-in for the engagement SDK's PushMessageListener (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.pushbase.push;

public class PushMessageListener {

    public static String a(com.moengage.pushbase.push.PushMessageListener p0) {
        return "PushMessageListener : " + "";
    }

    public static String c(com.moengage.pushbase.push.PushMessageListener p0) {
        return "PushMessageListener : " + "";
    }

    public static String d(com.moengage.pushbase.push.PushMessageListener p0) {
        return "PushMessageListener : " + "";
    }

    public static String e(com.moengage.pushbase.push.PushMessageListener p0) {
        return "PushMessageListener : " + "";
    }

    public static String h(com.moengage.pushbase.push.PushMessageListener p0) {
        return "PushMessageListener : " + "";
    }

    public static String i(com.moengage.pushbase.push.PushMessageListener p0) {
        return "PushMessageListener : " + "";
    }

    public static String j(com.moengage.pushbase.push.PushMessageListener p0) {
        return "PushMessageListener : " + "";
    }

    public static String g(com.moengage.pushbase.push.PushMessageListener p0, com.moengage.pushbase.model.NotificationPayload p1) {
        return "PushMessageListener : " + p1;
    }

    public static String b(com.moengage.pushbase.push.PushMessageListener p0, android.os.Bundle p1) {
        return "PushMessageListener : " + p1;
    }

    public static String f(com.moengage.pushbase.push.PushMessageListener p0, String p1) {
        return "PushMessageListener : " + p1;
    }
}
