// Stand-in for the engagement SDK's UserIdentityHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.data.userattributes;

public class UserIdentityHandler {

    public static String u() {
        return "UserIdentityHandler : " + "";
    }

    public static String w() {
        return "UserIdentityHandler : " + "";
    }

    public static String q(com.moengage.core.internal.data.userattributes.UserIdentityHandler p0, com.moengage.core.internal.model.Attribute p1) {
        return "UserIdentityHandler : " + p1;
    }

    public static String o(com.moengage.core.internal.data.userattributes.UserIdentityHandler p0, java.lang.String p1, java.lang.String p2) {
        return "UserIdentityHandler : " + p1 + ", " + p2;
    }

    public static String f(jf.f_2 p0) {
        return "UserIdentityHandler : " + p0;
    }
}
