// Stand-in for the engagement SDK's StorageUtilsKt (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.storage;

public class StorageUtilsKt {

    public static String e(String p0) {
        return "StorageUtilsKt : " + p0;
    }
}
