// Stand-in for an unidentified library event emitter of the optimizing build (TaskRunnable 15): it
// hands its emit job to its executor.
package emitter;

public class EventEmitter {
    /** The executor.EventExecutor that runs the emit job. */
    public Object executor;

    public EventEmitter(Object executor) {
        this.executor = executor;
    }

    /** The emit job; the stand-in has nothing queued to emit. */
    public void emit() {
    }
}
