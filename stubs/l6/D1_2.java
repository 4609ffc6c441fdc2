// Stand-in for the measurement service (m0: the scion, d(): its worker, O(runnable) runs work on it) (an optimized-build alias of a library internal).
package l6;

public class D1_2 {
    public l0_2 m0;
    private final Worker worker = new Worker();

    public Worker d() {
        return worker;
    }

    public static final class Worker {
        /** Runs the task; the stand-in has no worker thread, so it runs it at once. */
        public void O(Runnable task) {
            task.run();
        }
    }
}
