// Stand-in for the Crashlytics controller (start time, background task queues, log of breadcrumbs) that the code names under this alias.
package crashlog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashController {
    public final long startTime = System.currentTimeMillis();
    public final Tasks tasks = new Tasks();
    public final List<String> log = new ArrayList<>();

    public static class Tasks {
        public final ExecutorService common = Executors.newSingleThreadExecutor();
    }
}
