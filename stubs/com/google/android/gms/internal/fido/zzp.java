// Stands in for play-services-fido's internal client zzp (as the optimized build names them; play-services-fido is not on the class path): getService() = the bound passkey service.
package com.google.android.gms.internal.fido;

public class zzp {
    public Object service;

    public Object getService() {
        return service;
    }
}
