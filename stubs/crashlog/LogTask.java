// Stand-in for the Crashlytics task that writes one breadcrumb line to the log that the code names under this alias.
package crashlog;

public class LogTask implements Runnable {
    public final CrashController controller;
    public final long timestamp;
    public final String message;
    public final int kind;

    public LogTask(CrashController controller, long timestamp, String message, int kind) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
        this.kind = kind;
    }

    public void run() {
        synchronized (controller.log) {
            controller.log.add(timestamp + " " + message);
        }
    }
}
