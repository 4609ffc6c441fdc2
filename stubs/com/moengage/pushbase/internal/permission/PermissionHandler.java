// Stand-in for the engagement SDK's PermissionHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.pushbase.internal.permission;

public class PermissionHandler {

    public static String i(boolean p0) {
        return "PermissionHandler : " + p0;
    }

    public static String h(String p0) {
        return "PermissionHandler : " + p0;
    }

    public static String b(java.lang.String p0, boolean p1) {
        return "PermissionHandler : " + p0 + ", " + p1;
    }

    public static String f(boolean p0, com.moengage.core.internal.model.DeviceAttribute p1) {
        return "PermissionHandler : " + p0 + ", " + p1;
    }
}
