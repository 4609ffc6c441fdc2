// Stand-in for the engagement SDK's ActivityLifecycleHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.lifecycle;

public class ActivityLifecycleHandler {
    private static String message(Object values) {
        return "ActivityLifecycleHandler : " + values;
    }

    public static String a(com.moengage.core.internal.lifecycle.ActivityLifecycleHandler p0, android.app.Activity p1) {
        return message(p0 + ", " + p1);
    }

    public static String f(com.moengage.core.internal.lifecycle.ActivityLifecycleHandler p0, android.app.Activity p1) {
        return message(p0 + ", " + p1);
    }

    public static String b(com.moengage.core.internal.lifecycle.ActivityLifecycleHandler p0) {
        return "ActivityLifecycleHandler : " + "";
    }

    public static String c(com.moengage.core.internal.lifecycle.ActivityLifecycleHandler p0) {
        return "ActivityLifecycleHandler : " + "";
    }

    public static String e(com.moengage.core.internal.lifecycle.ActivityLifecycleHandler p0) {
        return "ActivityLifecycleHandler : " + "";
    }

    public static String g(com.moengage.core.internal.lifecycle.ActivityLifecycleHandler p0) {
        return "ActivityLifecycleHandler : " + "";
    }

    public static String h(com.moengage.core.internal.lifecycle.ActivityLifecycleHandler p0) {
        return "ActivityLifecycleHandler : " + "";
    }

    public static String i(com.moengage.core.internal.lifecycle.ActivityLifecycleHandler p0) {
        return "ActivityLifecycleHandler : " + "";
    }

    public static String j(com.moengage.core.internal.lifecycle.ActivityLifecycleHandler p0) {
        return "ActivityLifecycleHandler : " + "";
    }
}
