// Stand-in for the engagement SDK's ImageHelper (its work is not part of the stand-in SDK): the type that the merged dispatchers cast their values to, and the log message that they call.
package com.moengage.pushbase.internal;

public class ImageHelper {

    public static String b(com.moengage.pushbase.internal.ImageHelper p0) {
        return "ImageHelper : ";
    }
}
