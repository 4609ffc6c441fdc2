// Stand-in for the engagement SDK's NativeViewEngine (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal.engine;

public class NativeViewEngine {

    public static String p(com.moengage.inapp.internal.engine.NativeViewEngine p0, com.moengage.inapp.internal.model.InAppWidget p1) {
        return "NativeViewEngine : " + p1;
    }
}
