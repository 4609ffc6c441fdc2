// Stand-in for the engagement SDK's MarshallingHelper (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.trigger.evaluator.internal.repository.local;

public class MarshallingHelper {

    public static String a(String p0) {
        return "MarshallingHelper : " + p0;
    }
}
