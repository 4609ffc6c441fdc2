/*
 * Extends Reporter with three no-argument void operations for implementers to supply.
 */
package app.state2;

public interface Stepper extends Reporter {
    void begin();

    void reset();

    void finish();

}
