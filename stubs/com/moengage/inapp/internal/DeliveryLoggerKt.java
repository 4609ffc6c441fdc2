// Stand-in for the engagement SDK's DeliveryLoggerKt (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal;

public class DeliveryLoggerKt {

    public static String a() {
        return "DeliveryLoggerKt : " + "";
    }

    public static String b() {
        return "DeliveryLoggerKt : " + "";
    }
}
