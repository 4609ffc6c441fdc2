// Stand-in for the engagement SDK's rich-notification CarouselBuilder (its work is not part of the stand-in SDK): the log message that the merged dispatcher calls, naming the values it is given.
package com.moengage.richnotification.internal.builder;

public class CarouselBuilder {

    public static String a(CarouselBuilder p0, String p1, com.moengage.richnotification.internal.repository.ImageManager p2, int[] p3) {
        return "CarouselBuilder : " + p1 + ", " + java.util.Arrays.toString(p3);
    }
}
