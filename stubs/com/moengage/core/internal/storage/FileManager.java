// Stand-in for the engagement SDK's FileManager (its work is not part of the stand-in SDK): the log message that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.storage;

public class FileManager {
    public static String b(com.moengage.core.internal.storage.FileManager p0, String p1) {
        return "FileManager : " + p1;
    }
}
