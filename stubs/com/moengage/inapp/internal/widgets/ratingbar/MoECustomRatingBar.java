// Stand-in for the engagement SDK's MoECustomRatingBar (its work is not part of the stand-in SDK): the type that the merged dispatchers cast their values to, and the log message that they call.
package com.moengage.inapp.internal.widgets.ratingbar;

public class MoECustomRatingBar {

    public static String a(com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar p0) {
        return "MoECustomRatingBar : ";
    }
}
