// Stand-in for the engagement SDK's ApplicationLifecycleHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.lifecycle;

public class ApplicationLifecycleHandler {

    public static String a(com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler p0) {
        return "ApplicationLifecycleHandler : " + "";
    }

    public static String b(com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler p0) {
        return "ApplicationLifecycleHandler : " + "";
    }

    public static String c(com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler p0) {
        return "ApplicationLifecycleHandler : " + "";
    }

    public static String d(com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler p0) {
        return "ApplicationLifecycleHandler : " + "";
    }

    public static String e(com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler p0) {
        return "ApplicationLifecycleHandler : " + "";
    }

    public static String f(com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler p0) {
        return "ApplicationLifecycleHandler : " + "";
    }

    public static String g(com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler p0) {
        return "ApplicationLifecycleHandler : " + "";
    }

    public static String h(com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler p0) {
        return "ApplicationLifecycleHandler : " + "";
    }

    public static String i(com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler p0) {
        return "ApplicationLifecycleHandler : " + "";
    }

    public static String j(com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler p0) {
        return "ApplicationLifecycleHandler : " + "";
    }
}
