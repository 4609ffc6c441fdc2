// Stand-in for the engagement SDK's MoEDebuggerActivity (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.sdk.debugger;

public class MoEDebuggerActivity {
    private static String message(Object values) {
        return "MoEDebuggerActivity : " + values;
    }

    public static String H(com.moengage.sdk.debugger.MoEDebuggerActivity p0, Object p1) {
        return message(p0 + ", " + p1);
    }

    public static String I(com.moengage.sdk.debugger.MoEDebuggerActivity p0, Object p1) {
        return message(p0 + ", " + p1);
    }

    public static String J(com.moengage.sdk.debugger.MoEDebuggerActivity p0, Object p1) {
        return message(p0 + ", " + p1);
    }
}
