// Stand-in for the engagement SDK's IntegrationValidatorKt (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.debugger;

public class IntegrationValidatorKt {

    public static String b() {
        return "IntegrationValidatorKt : " + "";
    }
}
