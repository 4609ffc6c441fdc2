// Stand-in for the engagement SDK's AuthorityHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.rest;

public class AuthorityHandler {

    public static String a(com.moengage.core.internal.rest.AuthorityHandler p0) {
        return "AuthorityHandler : " + "";
    }

    public static String b(com.moengage.core.internal.rest.AuthorityHandler p0) {
        return "AuthorityHandler : " + "";
    }

    public static String d(com.moengage.core.internal.rest.AuthorityHandler p0) {
        return "AuthorityHandler : " + "";
    }

    public static String f(com.moengage.core.internal.rest.AuthorityHandler p0) {
        return "AuthorityHandler : " + "";
    }

    public static String g(com.moengage.core.internal.rest.AuthorityHandler p0) {
        return "AuthorityHandler : " + "";
    }

    public static String h(com.moengage.core.internal.rest.AuthorityHandler p0) {
        return "AuthorityHandler : " + "";
    }

    public static String i(com.moengage.core.internal.rest.AuthorityHandler p0) {
        return "AuthorityHandler : " + "";
    }

    public static String j(com.moengage.core.internal.rest.AuthorityHandler p0) {
        return "AuthorityHandler : " + "";
    }

    public static String k(com.moengage.core.internal.rest.AuthorityHandler p0) {
        return "AuthorityHandler : " + "";
    }

    public static String l(com.moengage.core.internal.rest.AuthorityHandler p0) {
        return "AuthorityHandler : " + "";
    }

    public static String n(com.moengage.core.internal.rest.AuthorityHandler p0) {
        return "AuthorityHandler : " + "";
    }

    public static String o(com.moengage.core.internal.rest.AuthorityHandler p0) {
        return "AuthorityHandler : " + "";
    }

    public static String q(com.moengage.core.internal.rest.AuthorityHandler p0) {
        return "AuthorityHandler : " + "";
    }

    public static String r(com.moengage.core.internal.rest.AuthorityHandler p0) {
        return "AuthorityHandler : " + "";
    }

    public static String e(com.moengage.core.internal.rest.AuthorityHandler p0, boolean p1) {
        return "AuthorityHandler : " + p1;
    }

    public static String c(com.moengage.core.internal.rest.AuthorityHandler p0, java.util.ArrayList p1) {
        return "AuthorityHandler : " + p1;
    }

    public static String p(com.moengage.core.internal.rest.AuthorityHandler p0, runtime.RequestCallback p1) {
        return "AuthorityHandler : " + p1;
    }

    public static String m(com.moengage.core.internal.rest.AuthorityHandler p0, String p1) {
        return "AuthorityHandler : " + p1;
    }
}
