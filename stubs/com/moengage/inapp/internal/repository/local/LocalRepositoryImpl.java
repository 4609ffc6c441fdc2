// Stand-in for the engagement SDK's LocalRepositoryImpl (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal.repository.local;

public class LocalRepositoryImpl {

    public static String n(com.moengage.inapp.internal.repository.local.LocalRepositoryImpl p0, int p1) {
        return "LocalRepositoryImpl : " + p1;
    }
}
