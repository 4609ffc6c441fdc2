// Stand-in for the engagement SDK's remote-config handler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the value it is given.
package com.moengage.core.internal.remoteconfig;

import org.json.JSONObject;

public class RemoteConfigHandler {

    public static String d(RemoteConfigHandler p0, JSONObject p1) {
        return "RemoteConfigHandler : " + p1;
    }

    public static String i(RemoteConfigHandler p0, String p1) {
        return "RemoteConfigHandler : " + p1;
    }
}
