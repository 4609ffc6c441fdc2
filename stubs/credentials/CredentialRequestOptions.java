// Stands in for play-services-fido's passkey request options (Play services is not served by the registry).
package credentials;

public class CredentialRequestOptions {
}
