// Stand-in for the engagement SDK's ApiManager (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.repository.remote;

public class ApiManager {

    public static String a(com.moengage.core.internal.repository.remote.ApiManager p0) {
        return "ApiManager : " + "";
    }

    public static String b(com.moengage.core.internal.repository.remote.ApiManager p0) {
        return "ApiManager : " + "";
    }

    public static String c(com.moengage.core.internal.repository.remote.ApiManager p0) {
        return "ApiManager : " + "";
    }

    public static String d(com.moengage.core.internal.repository.remote.ApiManager p0) {
        return "ApiManager : " + "";
    }

    public static String e(com.moengage.core.internal.repository.remote.ApiManager p0) {
        return "ApiManager : " + "";
    }

    public static String f(com.moengage.core.internal.repository.remote.ApiManager p0) {
        return "ApiManager : " + "";
    }

    public static String g(com.moengage.core.internal.repository.remote.ApiManager p0) {
        return "ApiManager : " + "";
    }

    public static String h(com.moengage.core.internal.repository.remote.ApiManager p0) {
        return "ApiManager : " + "";
    }

    public static String i(com.moengage.core.internal.repository.remote.ApiManager p0) {
        return "ApiManager : " + "";
    }

    public static String j(com.moengage.core.internal.repository.remote.ApiManager p0) {
        return "ApiManager : " + "";
    }
}
