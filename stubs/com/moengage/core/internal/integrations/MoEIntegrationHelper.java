// Stand-in for the engagement SDK's MoEIntegrationHelper (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.integrations;

public class MoEIntegrationHelper {

    public static String a(String p0) {
        return "MoEIntegrationHelper : " + p0;
    }

    public static String c(String p0) {
        return "MoEIntegrationHelper : " + p0;
    }
}
