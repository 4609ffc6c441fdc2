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
}
