// Stand-in for the engagement SDK's GlobalApplicationLifecycleObserver (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.lifecycle;

public class GlobalApplicationLifecycleObserver {

    public static String a(com.moengage.core.internal.lifecycle.GlobalApplicationLifecycleObserver p0) {
        return "GlobalApplicationLifecycleObserver : " + "";
    }

    public static String b(com.moengage.core.internal.lifecycle.GlobalApplicationLifecycleObserver p0) {
        return "GlobalApplicationLifecycleObserver : " + "";
    }

    public static String c(com.moengage.core.internal.lifecycle.GlobalApplicationLifecycleObserver p0) {
        return "GlobalApplicationLifecycleObserver : " + "";
    }

    public static String e(com.moengage.core.internal.lifecycle.GlobalApplicationLifecycleObserver p0) {
        return "GlobalApplicationLifecycleObserver : " + "";
    }

    public static String f(com.moengage.core.internal.lifecycle.GlobalApplicationLifecycleObserver p0) {
        return "GlobalApplicationLifecycleObserver : " + "";
    }

    public static String g(com.moengage.core.internal.lifecycle.GlobalApplicationLifecycleObserver p0) {
        return "GlobalApplicationLifecycleObserver : " + "";
    }
}
