/*
 * Declares a single no-argument callback, onDone, run when the awaited work finishes.
 */
package app.garririx.ui;

public interface Callback2 {
    void onDone();
}
