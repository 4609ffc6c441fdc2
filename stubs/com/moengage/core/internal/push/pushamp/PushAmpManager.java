// Stand-in for the engagement SDK's PushAmpManager (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.push.pushamp;

public class PushAmpManager {
    public static String a() {
        return "PushAmpManager : ";
    }
}
