// Stand-in for the engagement SDK's LocalRepositoryImpl (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal.repository.local;

public class LocalRepositoryImpl {

    public static String n(com.moengage.inapp.internal.repository.local.LocalRepositoryImpl p0, int p1) {
        return "LocalRepositoryImpl : " + p1;
    }

    public static String E(com.moengage.inapp.internal.repository.local.LocalRepositoryImpl p0, support.StatCounter p1, com.moengage.inapp.internal.model.StatModel p2) {
        return "LocalRepositoryImpl : " + p1 + ", " + p2;
    }
}
