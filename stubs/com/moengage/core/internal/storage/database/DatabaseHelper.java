// Stand-in for the engagement SDK's DatabaseHelper (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.storage.database;

public class DatabaseHelper {
    public static String C0(com.moengage.core.internal.storage.database.DatabaseHelper p0, common.QueryCallback p1) {
        return "DatabaseHelper : " + p1;
    }

    public static String p0(com.moengage.core.internal.storage.database.DatabaseHelper p0, String p1) {
        return "DatabaseHelper : " + p1;
    }
}
