// Stand-in for the engagement SDK's LifecycleManager (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call.
package com.moengage.core.internal.lifecycle;

public class LifecycleManager {
    public static String n() {
        return "Core_LifecycleManager : ";
    }

    public static String s() {
        return "Core_LifecycleManager : ";
    }

    public static String q() {
        return "Core_LifecycleManager : ";
    }

    public static String p() {
        return "Core_LifecycleManager : ";
    }

    public static String w() {
        return "Core_LifecycleManager : ";
    }

    public static String g() {
        return "Core_LifecycleManager : ";
    }

    public static String b() {
        return "Core_LifecycleManager : ";
    }

    public static String l() {
        return "Core_LifecycleManager : ";
    }

    public static String e() {
        return "Core_LifecycleManager : ";
    }

    public static String i() {
        return "Core_LifecycleManager : ";
    }

    public static String j(java.lang.Throwable p0) {
        return "LifecycleManager : " + p0;
    }

    /** The context tasks that a merged dispatcher runs (their work is not part of the stand-in SDK): nothing to do here. */
    public static void h(android.content.Context p0) {
    }

    public static void c(android.content.Context p0) {
    }
}
