// Stand-in for the engagement SDK's ResponseParser (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal.repository.remote;

public class ResponseParser {

    public static String a() {
        return "ResponseParser : " + "";
    }

    public static String b() {
        return "ResponseParser : " + "";
    }
}
