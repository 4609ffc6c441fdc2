// Stand-in for an unidentified library dispatcher of the optimizing build (TaskRunnable 14:
// dispatch(4, list)): runs each queued callback of the list.
package events;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static void dispatch(int kind, Object arg) {
        if (arg instanceof List) {
            for (Object item : new ArrayList<>((List<?>) arg)) {
                if (item instanceof Runnable) {
                    ((Runnable) item).run();
                }
            }
        }
    }
}
