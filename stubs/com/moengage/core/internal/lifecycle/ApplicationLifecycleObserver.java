// Stand-in for the engagement SDK's ApplicationLifecycleObserver (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.lifecycle;

public class ApplicationLifecycleObserver {

    public static String a(com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver p0) {
        return "ApplicationLifecycleObserver : " + "";
    }

    public static String b(com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver p0) {
        return "ApplicationLifecycleObserver : " + "";
    }

    public static String c(com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver p0) {
        return "ApplicationLifecycleObserver : " + "";
    }

    public static String e(com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver p0) {
        return "ApplicationLifecycleObserver : " + "";
    }

    public static String f(com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver p0) {
        return "ApplicationLifecycleObserver : " + "";
    }

    public static String g(com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver p0) {
        return "ApplicationLifecycleObserver : " + "";
    }

    public static String h(com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver p0) {
        return "ApplicationLifecycleObserver : " + "";
    }

    public static String i(com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver p0) {
        return "ApplicationLifecycleObserver : " + "";
    }
}
