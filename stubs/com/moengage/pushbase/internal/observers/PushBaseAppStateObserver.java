// Stand-in for the engagement SDK's push app-state observer (its work is not part of the stand-in SDK): the log message that the merged dispatchers call, naming the value it is given.
package com.moengage.pushbase.internal.observers;

import com.moengage.core.internal.notifier.appstate.AppStateData;

public class PushBaseAppStateObserver {

    public static String b(PushBaseAppStateObserver p0, AppStateData p1) {
        return "PushBaseAppStateObserver : " + p1;
    }
}
