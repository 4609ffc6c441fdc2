// Stand-in for the engagement SDK's GeofenceManager (no geofence module here): the log message that a merged dispatcher calls.
package com.moengage.core.internal.location;

public class GeofenceManager {
    public static String a() {
        return "Core_GeofenceManager : ";
    }
}
