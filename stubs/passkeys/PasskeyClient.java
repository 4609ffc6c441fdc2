// Stands in for play-services-fido's passkey API client (Play services is not served by the registry).
package passkeys;

public class PasskeyClient {
}
