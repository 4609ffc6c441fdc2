// Stands in for play-services-fido's passkey request options (as the optimized build names them; play-services-fido is not on the class path).
package credentials;

public class CredentialRequestOptions {
}
