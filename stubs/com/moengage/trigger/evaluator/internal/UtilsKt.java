// Stand-in for the engagement SDK's trigger evaluator's UtilsKt (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.trigger.evaluator.internal;

public class UtilsKt {
    public static String a() {
        return "UtilsKt : ";
    }

    public static String b() {
        return "UtilsKt : ";
    }

    public static String c() {
        return "UtilsKt : ";
    }
}
