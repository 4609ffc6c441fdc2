// Stands in for play-services-fido's passkey API client (as the optimized build names them; play-services-fido is not on the class path).
package passkeys;

public class PasskeyClient {
}
