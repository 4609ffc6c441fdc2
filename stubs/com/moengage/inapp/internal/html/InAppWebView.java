// Stand-in for the engagement SDK's InAppWebView (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal.html;

public class InAppWebView {

    public static String b(com.moengage.inapp.internal.html.InAppWebView p0, android.view.KeyEvent p1) {
        return "InAppWebView : " + p1;
    }

    public static String a(com.moengage.inapp.internal.html.InAppWebView p0, int p1, android.view.KeyEvent p2) {
        return "InAppWebView : " + p1 + ", " + p2;
    }
}
