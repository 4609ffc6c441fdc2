// Stand-in for the engagement SDK's CouponCodeHandlerKt (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal;

public class CouponCodeHandlerKt {

    public static String a(android.app.Activity p0) {
        return "CouponCodeHandlerKt : " + p0;
    }
}
