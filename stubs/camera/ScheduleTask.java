// Stand-in for the data-transport scheduler's task that hands one event to its backend (transport-runtime's scheduler internals as the code names them: private there, or read in a field form the served classes don't have), named under this alias.
package camera;

import scheduling.EventScheduler;
import transport.EventContext;
import transport.EventPayload;

public class ScheduleTask implements Runnable {
    public final EventScheduler scheduler;
    public final EventContext context;
    public final EventPayload payload;
    public final int kind;

    public ScheduleTask(EventScheduler scheduler, EventContext context, EventPayload payload, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        scheduler.scheduled.add(payload);
    }
}
