// Stands in for play-services-measurement's consent state enum (play-services-measurement is not served by the registry).
package measurement;

public enum ConsentState {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
