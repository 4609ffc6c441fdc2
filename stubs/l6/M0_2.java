// Stand-in for measurement frontend (trigger URI queue and backoff) (an optimized-build alias of a library internal).
package l6;

import java.util.PriorityQueue;

public class M0_2 {
    public Object a_4;
    public boolean Z;
    public boolean o0;
    public int k0 = 1;
    public C0_2 l0;
    private final PriorityQueue queue = new PriorityQueue();

    /** Checks it runs on the worker thread. */
    public void F() {
    }

    /** The queue of trigger URIs still to register. */
    public PriorityQueue d0() {
        return queue;
    }

    /** Registers the next queued trigger. */
    public void e0() {
    }
}
