// Stand-in for the engagement SDK's UserDeletionHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.user.deletion;

public class UserDeletionHandler {

    public static String n(boolean p0) {
        return "UserDeletionHandler : " + p0;
    }
}
