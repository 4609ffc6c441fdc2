// Stand-in for the engagement SDK's MoEInAppActivity (its work is not part of the stand-in SDK): the type that the merged dispatchers cast their values to, and the log message that they call.
package com.moengage.inapp.internal.activity;

public class MoEInAppActivity {

    public static String H(com.moengage.inapp.internal.activity.MoEInAppActivity p0) {
        return "MoEInAppActivity : ";
    }
}
