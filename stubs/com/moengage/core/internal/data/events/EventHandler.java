// Stand-in for the engagement SDK's EventHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.data.events;

public class EventHandler {

    public static String f(com.moengage.core.internal.data.events.EventHandler p0, com.moengage.core.internal.model.Event p1, int p2) {
        return "EventHandler : " + p1 + ", " + p2;
    }
}
