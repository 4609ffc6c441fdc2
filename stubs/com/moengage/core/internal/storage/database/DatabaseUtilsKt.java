// Stand-in for the engagement SDK's DatabaseUtilsKt (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.storage.database;

public class DatabaseUtilsKt {

    public static String c(String p0, String p1) {
        return "DatabaseUtilsKt : " + p0 + ", " + p1;
    }

    public static String a() {
        return "DatabaseUtilsKt : ";
    }
}
