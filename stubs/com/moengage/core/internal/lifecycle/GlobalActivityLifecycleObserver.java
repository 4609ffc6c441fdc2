// Stand-in for the engagement SDK's GlobalActivityLifecycleObserver (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.lifecycle;

public class GlobalActivityLifecycleObserver {

    public static String a(com.moengage.core.internal.lifecycle.GlobalActivityLifecycleObserver p0, android.app.Activity p1) {
        return "GlobalActivityLifecycleObserver : " + p1;
    }

    public static String b(com.moengage.core.internal.lifecycle.GlobalActivityLifecycleObserver p0, android.app.Activity p1) {
        return "GlobalActivityLifecycleObserver : " + p1;
    }

    public static String c(com.moengage.core.internal.lifecycle.GlobalActivityLifecycleObserver p0, android.app.Activity p1) {
        return "GlobalActivityLifecycleObserver : " + p1;
    }

    public static String d(com.moengage.core.internal.lifecycle.GlobalActivityLifecycleObserver p0, android.app.Activity p1) {
        return "GlobalActivityLifecycleObserver : " + p1;
    }

    public static String e(com.moengage.core.internal.lifecycle.GlobalActivityLifecycleObserver p0, android.app.Activity p1) {
        return "GlobalActivityLifecycleObserver : " + p1;
    }

    public static String f(com.moengage.core.internal.lifecycle.GlobalActivityLifecycleObserver p0, android.app.Activity p1) {
        return "GlobalActivityLifecycleObserver : " + p1;
    }
}
