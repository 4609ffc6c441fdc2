/*
 * Holds the config, tracker and callback store as one bundle of public final fields, set once by
 * the constructor.
 */
package app.rewards.data;

import callbacks.CallbackStore;

public final class Dependencies {
    public final Config config;
    public final Tracker tracker;
    public final CallbackStore store;

    public Dependencies(Config config, Tracker tracker, CallbackStore store) {
        this.config = config;
        this.tracker = tracker;
        this.store = store;
    }
}
