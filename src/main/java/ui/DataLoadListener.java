/*
 * A single-method callback; a screen that implements it can be handed to loading code that calls
 * onDataLoaded.
 */
package ui;

/** A screen told that the data it asked for has arrived and is shown. */
public interface DataLoadListener {
    void onDataLoaded();
}
