// Stand-in for WorkManager's foreground updater internals (its work-spec store and processor, package-private
// there) that the code names under this alias.
package workutil;

import androidx.work.impl.model.WorkSpecDao;

import processing.WorkProcessor;

public class ForegroundUpdater {
    public final WorkSpecDao specStore;
    public final WorkProcessor processor;

    public ForegroundUpdater(WorkSpecDao specStore, WorkProcessor processor) {
        this.specStore = specStore;
        this.processor = processor;
    }
}
