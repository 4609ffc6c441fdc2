// Stand-in for an unidentified library queue of the optimizing build (TaskRunnable 8): items wait in
// pending while an item is active.
package work;

import java.util.ArrayList;

public class TaskQueue {
    /** workitem.QueuedTask items, run from the front. */
    public final ArrayList pending = new ArrayList();
    /** The item being worked on, or null. */
    public Object active;
}
