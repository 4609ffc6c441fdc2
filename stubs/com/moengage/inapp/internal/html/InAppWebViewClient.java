// Stand-in for the engagement SDK's InAppWebViewClient (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal.html;

public class InAppWebViewClient {

    public static String b(com.moengage.inapp.internal.html.InAppWebViewClient p0, android.webkit.WebResourceError p1, android.webkit.WebResourceRequest p2) {
        return "InAppWebViewClient : " + p1 + ", " + p2;
    }
}
