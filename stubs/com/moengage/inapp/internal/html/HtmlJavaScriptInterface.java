// Stand-in for the engagement SDK's HtmlJavaScriptInterface (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal.html;

public class HtmlJavaScriptInterface {

    public static String r(com.moengage.inapp.internal.html.HtmlJavaScriptInterface p0, java.lang.String p1, java.lang.Object p2) {
        return "HtmlJavaScriptInterface : " + p1 + ", " + p2;
    }

    public static String m(com.moengage.inapp.internal.html.HtmlJavaScriptInterface p0, android.view.View p1, com.moengage.inapp.model.actions.Action p2) {
        return "HtmlJavaScriptInterface : " + p1 + ", " + p2;
    }
}
