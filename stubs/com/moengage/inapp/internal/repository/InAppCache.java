// Stand-in for the engagement SDK's InAppCache (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.inapp.internal.repository;

public class InAppCache {

    public static String b(com.moengage.inapp.internal.repository.InAppCache p0, java.lang.String p1, java.lang.String p2) {
        return "InAppCache : " + p1 + ", " + p2;
    }

    public static String a(com.moengage.inapp.internal.repository.InAppCache p0) {
        return "InAppCache : ";
    }
}
