/*
 * Single-method contract through which implementers receive a state passed as a String.
 */
package app.state2;

public interface Reporter {
    void report(String state);
}
