// Stand-in for the engagement SDK's PushBaseAppStateObserver (its work is not part of the stand-in SDK): the type that the merged dispatchers cast their values to, and the log messages that they call.
package com.moengage.pushbase.internal.observers;

import com.moengage.core.internal.notifier.appstate.AppStateData;

public class PushBaseAppStateObserver {

    public static String a(com.moengage.pushbase.internal.observers.PushBaseAppStateObserver p0) {
        return "PushBaseAppStateObserver : ";
    }

    public static String b(PushBaseAppStateObserver p0, AppStateData p1) {
        return "PushBaseAppStateObserver : " + p1;
    }
}
