/*
 * A no-argument callback; inside this package, plain Runnable means this interface, not
 * java.lang.Runnable.
 */
package app.garririx.ui;

public interface Runnable { void run(); }
