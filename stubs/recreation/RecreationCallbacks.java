// Stand-in for androidx.core ActivityRecreator's LifecycleCheckCallbacks: registered around a
// relaunch of the activity; the stand-in only remembers the activity.
package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    public Activity activity;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override public void onActivityCreated(Activity a, Bundle b) { }
    /**
     * Empty here; androidx notes the tracked activity's start here and may queue its stop on
     * pause.
     */
    @Override public void onActivityStarted(Activity a) { }
    @Override public void onActivityResumed(Activity a) { }
    @Override public void onActivityPaused(Activity a) { }
    @Override public void onActivityStopped(Activity a) { }
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
    @Override public void onActivityDestroyed(Activity a) {
        if (activity == a) {
            activity = null;
        }
    }
}
