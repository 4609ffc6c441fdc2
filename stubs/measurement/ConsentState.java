// Stands in for play-services-measurement's consent state enum (Play services is not served by the registry).
package measurement;

public enum ConsentState {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
