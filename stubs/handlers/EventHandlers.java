// Stand-in for the window-layout handler (an optimized-build alias of a library internal) that a record is handed to.
package handlers;

public final class EventHandlers {
    private EventHandlers() {
    }

    public static void handle(events.EventRecord record) {
    }
}
