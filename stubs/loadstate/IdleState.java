// Stands in for the idle state of an unidentified flow library (not served).
package loadstate;

public class IdleState extends StreamState {
}
