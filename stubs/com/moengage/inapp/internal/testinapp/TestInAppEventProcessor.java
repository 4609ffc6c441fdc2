// Stand-in for the engagement SDK's TestInAppEventProcessor (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal.testinapp;

public class TestInAppEventProcessor {

    public static String a(com.moengage.inapp.internal.testinapp.TestInAppEventProcessor p0) {
        return "TestInAppEventProcessor : " + "";
    }

    public static String b(com.moengage.inapp.internal.testinapp.TestInAppEventProcessor p0, com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData p1) {
        return "TestInAppEventProcessor : " + p1;
    }

    public static String c(com.moengage.inapp.internal.testinapp.TestInAppEventProcessor p0) {
        return "TestInAppEventProcessor : " + "";
    }

    public static String d(com.moengage.inapp.internal.testinapp.TestInAppEventProcessor p0, com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData p1) {
        return "TestInAppEventProcessor : " + p1;
    }

    public static String e(com.moengage.inapp.internal.testinapp.TestInAppEventProcessor p0) {
        return "TestInAppEventProcessor : " + "";
    }

    public static String f(com.moengage.inapp.internal.testinapp.TestInAppEventProcessor p0, com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData p1) {
        return "TestInAppEventProcessor : " + p1;
    }

    public static String g(com.moengage.inapp.internal.testinapp.TestInAppEventProcessor p0, com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData p1) {
        return "TestInAppEventProcessor : " + p1;
    }

    public static String h(com.moengage.inapp.internal.testinapp.TestInAppEventProcessor p0) {
        return "TestInAppEventProcessor : " + "";
    }

    public static String i(com.moengage.inapp.internal.testinapp.TestInAppEventProcessor p0) {
        return "TestInAppEventProcessor : " + "";
    }

    public static String k(com.moengage.inapp.internal.testinapp.TestInAppEventProcessor p0) {
        return "TestInAppEventProcessor : " + "";
    }

    public static String l(com.moengage.inapp.internal.testinapp.TestInAppEventProcessor p0) {
        return "TestInAppEventProcessor : " + "";
    }

    public static String m(com.moengage.inapp.internal.testinapp.TestInAppEventProcessor p0) {
        return "TestInAppEventProcessor : " + "";
    }
}
