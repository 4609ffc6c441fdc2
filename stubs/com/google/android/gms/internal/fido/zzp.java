// Stands in for play-services-fido's internal client zzp (Play services is not served by the registry): getService() = the bound passkey service.
package com.google.android.gms.internal.fido;

public class zzp {
    public Object service;

    public Object getService() {
        return service;
    }
}
