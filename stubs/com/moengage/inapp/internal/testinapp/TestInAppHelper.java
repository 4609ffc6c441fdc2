// Stand-in for the engagement SDK's TestInAppHelper (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal.testinapp;

public class TestInAppHelper {

    public static String a(com.moengage.inapp.internal.testinapp.TestInAppHelper p0) {
        return "TestInAppHelper : " + "";
    }

    public static String b(com.moengage.inapp.internal.testinapp.TestInAppHelper p0) {
        return "TestInAppHelper : " + "";
    }

    public static String c(com.moengage.inapp.internal.testinapp.TestInAppHelper p0) {
        return "TestInAppHelper : " + "";
    }

    public static String e(com.moengage.inapp.internal.testinapp.TestInAppHelper p0) {
        return "TestInAppHelper : " + "";
    }

    public static String g(com.moengage.inapp.internal.testinapp.TestInAppHelper p0) {
        return "TestInAppHelper : " + "";
    }

    public static String j(com.moengage.inapp.internal.testinapp.TestInAppHelper p0) {
        return "TestInAppHelper : " + "";
    }

    public static String k(com.moengage.inapp.internal.testinapp.TestInAppHelper p0) {
        return "TestInAppHelper : " + "";
    }

    public static String n(com.moengage.inapp.internal.testinapp.TestInAppHelper p0) {
        return "TestInAppHelper : " + "";
    }

    public static String o(com.moengage.inapp.internal.testinapp.TestInAppHelper p0) {
        return "TestInAppHelper : " + "";
    }

    public static String p(com.moengage.inapp.internal.testinapp.TestInAppHelper p0) {
        return "TestInAppHelper : " + "";
    }

    public static String q(com.moengage.inapp.internal.testinapp.TestInAppHelper p0) {
        return "TestInAppHelper : " + "";
    }

    public static String r(com.moengage.inapp.internal.testinapp.TestInAppHelper p0) {
        return "TestInAppHelper : " + "";
    }

    public static String s(com.moengage.inapp.internal.testinapp.TestInAppHelper p0) {
        return "TestInAppHelper : " + "";
    }

    public static String t(com.moengage.inapp.internal.testinapp.TestInAppHelper p0) {
        return "TestInAppHelper : " + "";
    }

    public static String u(com.moengage.inapp.internal.testinapp.TestInAppHelper p0) {
        return "TestInAppHelper : " + "";
    }

    public static String v(com.moengage.inapp.internal.testinapp.TestInAppHelper p0) {
        return "TestInAppHelper : " + "";
    }

    public static String w(com.moengage.inapp.internal.testinapp.TestInAppHelper p0) {
        return "TestInAppHelper : " + "";
    }

    public static String x() {
        return "TestInAppHelper : ";
    }

    public static String l() {
        return "TestInAppHelper : ";
    }

    public static String d() {
        return "TestInAppHelper : ";
    }

    public static String i() {
        return "TestInAppHelper : ";
    }

    public static String f(eg.y_2 p0) {
        return "TestInAppHelper : " + p0;
    }
}
