// Stands in for play-services-fido's internal service interface zzs (as the optimized build names them; play-services-fido is not on the class path): zzc = ask the service for a passkey result.
package com.google.android.gms.internal.fido;

import credentials.CredentialRequestOptions;
import passkeys.PasskeyResultCallback;

public interface zzs {
    void zzc(PasskeyResultCallback callback, CredentialRequestOptions options);
}
