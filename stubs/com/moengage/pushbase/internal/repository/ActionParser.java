// Stand-in for the engagement SDK's push action parser (its work is not part of the stand-in SDK): the log message that the merged dispatchers call, naming the value it is given.
package com.moengage.pushbase.internal.repository;

public class ActionParser {

    public static String a(ActionParser p0, String p1) {
        return "ActionParser : " + p1;
    }
}
