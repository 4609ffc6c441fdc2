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
}
