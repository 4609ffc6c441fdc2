// Stands in for the closed state of an unidentified flow library (not served).
package loadstate;

public class ClosedState extends StreamState {
}
