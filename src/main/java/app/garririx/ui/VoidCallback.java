/*
 * A callback that takes no arguments and returns nothing.
 */
package app.garririx.ui;

public interface VoidCallback { void call(); }
