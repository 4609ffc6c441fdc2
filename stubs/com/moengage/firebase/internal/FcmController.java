// Stand-in for the engagement SDK's FcmController (its work is not part of the stand-in SDK): the log message that the merged dispatcher calls, naming the values it is given.
package com.moengage.firebase.internal;

public class FcmController {

    public static String a(android.content.Context p0, FcmController p1, String p2, String p3) {
        return "FcmController : " + p2 + ", " + p3;
    }
}
