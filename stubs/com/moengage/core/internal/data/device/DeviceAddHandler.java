// Stand-in for the engagement SDK's DeviceAddHandler (its work is not part of the stand-in SDK): the log messages that the merged dispatchers call, each naming the values it is given.
package com.moengage.core.internal.data.device;

public class DeviceAddHandler {

    public static String c(com.moengage.core.internal.data.device.DeviceAddHandler p0, com.moengage.core.internal.model.network.data.DeviceAddResponse p1) {
        return "DeviceAddHandler : " + p1;
    }
}
