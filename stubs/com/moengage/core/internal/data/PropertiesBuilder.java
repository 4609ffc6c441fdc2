// Stand-in for the engagement SDK's PropertiesBuilder (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.data;

public class PropertiesBuilder {

    public static String a(com.moengage.core.internal.data.PropertiesBuilder p0) {
        return "PropertiesBuilder : " + "";
    }

    public static String b(com.moengage.core.internal.data.PropertiesBuilder p0) {
        return "PropertiesBuilder : " + "";
    }

    public static String c(com.moengage.core.internal.data.PropertiesBuilder p0) {
        return "PropertiesBuilder : " + "";
    }

    public static String d(com.moengage.core.internal.data.PropertiesBuilder p0) {
        return "PropertiesBuilder : " + "";
    }
}
