// Stand-in for an engagement SDK internal (com.moengage.core.internal), which no registry serves: the
// device-id job its handler posts (h). The stand-in SDK keeps no device id.
package com.moengage.core.internal;

public class DeviceIdHandler {
    public static void h(DeviceIdHandler handler) {
    }

    public static String e(com.moengage.core.internal.DeviceIdHandler p0, String p1) {
        return "DeviceIdHandler : " + p1;
    }
}
