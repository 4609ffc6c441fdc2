// Stand-in for the engagement SDK's ActivityLifeCycleObserver (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.lifecycle;

public class ActivityLifeCycleObserver {
    private static String message(Object values) {
        return "ActivityLifeCycleObserver : " + values;
    }

    public static String b(com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver p0) {
        return message(p0);
    }

    public static String d(com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver p0) {
        return message(p0);
    }

    public static String f(com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver p0) {
        return message(p0);
    }

    public static String a(com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver p0, android.app.Activity p1) {
        return "ActivityLifeCycleObserver : " + p1;
    }

    public static String c(com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver p0, android.app.Activity p1) {
        return "ActivityLifeCycleObserver : " + p1;
    }

    public static String e(com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver p0, android.app.Activity p1) {
        return "ActivityLifeCycleObserver : " + p1;
    }

    public static String g(com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver p0, android.app.Activity p1) {
        return "ActivityLifeCycleObserver : " + p1;
    }

    public static String h(com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver p0, android.app.Activity p1) {
        return "ActivityLifeCycleObserver : " + p1;
    }

    public static String i(com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver p0, android.app.Activity p1) {
        return "ActivityLifeCycleObserver : " + p1;
    }

    public static String j(com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver p0, android.app.Activity p1) {
        return "ActivityLifeCycleObserver : " + p1;
    }
}
