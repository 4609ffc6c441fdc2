// Stand-in for the engagement SDK's UserAttributeHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.data.userattributes;

public class UserAttributeHandler {

    public static String F(com.moengage.core.internal.data.userattributes.UserAttributeHandler p0, java.lang.String p1) {
        return "UserAttributeHandler : " + p1;
    }

    public static String H(com.moengage.core.internal.data.userattributes.UserAttributeHandler p0, com.moengage.core.internal.model.Attribute p1) {
        return "UserAttributeHandler : " + p1;
    }

    public static String z(com.moengage.core.internal.data.userattributes.UserAttributeHandler p0, java.lang.String p1, java.lang.String p2) {
        return "UserAttributeHandler : " + p1 + ", " + p2;
    }

    public static String b(com.moengage.core.internal.data.userattributes.UserAttributeHandler p0, runtime.RequestCallback p1, int p2) {
        return "UserAttributeHandler : " + p1 + ", " + p2;
    }
}
