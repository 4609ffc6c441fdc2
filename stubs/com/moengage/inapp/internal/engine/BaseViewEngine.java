// Stand-in for the engagement SDK's BaseViewEngine (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal.engine;

public class BaseViewEngine {

    public static String d(com.moengage.inapp.internal.engine.BaseViewEngine p0, com.moengage.inapp.internal.model.Spacing p1) {
        return "BaseViewEngine : " + p1;
    }
}
