// Stand-in for the engagement SDK's device-attribute handler (device attributes are kept by CoreController here): its log messages, the statics the merged dispatchers call.
package com.moengage.core.internal.data.deviceattributes;

public class DeviceAttributeHandler {
    private static String message(String what) {
        return "Core_DeviceAttributeHandler " + what;
    }

    public static String a(DeviceAttributeHandler h) { return message("trackDeviceAttributes() : "); }
    public static String b(DeviceAttributeHandler h) { return message("trackDeviceAttributes() : nothing to track"); }
    public static String d(DeviceAttributeHandler h) { return message("syncDeviceAttributes() : "); }
    public static String e(DeviceAttributeHandler h) { return message("syncDeviceAttributes() : no pending attributes"); }
    public static String f(DeviceAttributeHandler h) { return message("syncDeviceAttributes() : synced"); }
    public static String g(DeviceAttributeHandler h) { return message("deleteExpiredAttributes() : "); }
    public static String j(DeviceAttributeHandler h) { return message("isSyncPending() : "); }
    public static String k(DeviceAttributeHandler h) { return message("onSyncSuccess() : "); }
    public static String o(DeviceAttributeHandler h) { return message("onSyncFailed() : "); }
    public static String p(DeviceAttributeHandler h) { return message("clearAttributes() : "); }
    public static String r(DeviceAttributeHandler h) { return message("sdk or data tracking disabled"); }
    public static String c(DeviceAttributeHandler h, String name) { return message("trackDeviceAttribute() : " + name); }
    public static String q(DeviceAttributeHandler h, String name) { return message("trackDeviceAttribute() : " + name + " unchanged"); }
    public static String h(DeviceAttributeHandler h, String key, Object value) { return message("trackDeviceAttribute() : " + key + " = " + value); }
    public static String n(DeviceAttributeHandler h, String key, Object value) { return message("saveDeviceAttribute() : " + key + " = " + value); }
    public static String l(DeviceAttributeHandler h, Object value) { return message("isAttributeValid() : " + value); }
    public static String i(DeviceAttributeHandler h, Object value) { return message("unsupported value : " + value); }

    public static String m(com.moengage.core.internal.data.deviceattributes.DeviceAttributeHandler p0, com.moengage.core.internal.model.Attribute p1, boolean p2) {
        return "DeviceAttributeHandler : " + p1 + ", " + p2;
    }
}
