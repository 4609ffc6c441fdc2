// Stand-in for the engagement SDK's TaskHandlerImpl (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.executor;

public class TaskHandlerImpl {

    public static String a(com.moengage.core.internal.executor.TaskHandlerImpl p0, com.moengage.core.internal.executor.Job p1, boolean p2) {
        return "TaskHandlerImpl : " + p1 + ", " + p2;
    }
}
