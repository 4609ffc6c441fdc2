// Stand-in for the engagement SDK's MigrationHandler (its work is not part of the stand-in SDK): the log message that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.storage;

public class MigrationHandler {
    public static String h(com.moengage.core.internal.storage.MigrationHandler p0, com.moengage.core.internal.model.storage.SharedPrefState p1) {
        return "MigrationHandler : " + p1;
    }
}
