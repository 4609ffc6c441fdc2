// Stand-in for WorkManager's running-work wrapper (its work spec) that the code names under this alias.
package processing;

import androidx.work.impl.model.WorkSpec;

public class RunningWork {
    public final WorkSpec entry;

    public RunningWork(WorkSpec entry) {
        this.entry = entry;
    }
}
