// Stand-in for WorkManager SerialExecutor (a: scheduleNext) (an optimized-build alias of a library internal).
package T3;

public class j_2 {
    /**
     * Empty: it schedules no task.
     */
    public void a() {
    }
}
