// Stand-in for the engagement SDK's EncryptionHandler (its work is not part of the stand-in SDK): the log message that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.storage;

public class EncryptionHandler {
    public static String e(com.moengage.core.internal.storage.EncryptionHandler p0, com.moengage.core.internal.model.storage.SharedPrefState p1) {
        return "EncryptionHandler : " + p1;
    }
}
