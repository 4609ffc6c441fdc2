/*
 * Sets the AppCompat no-action-bar theme on an activity and ignores a null one;
 * ThemeInstaller.applyTheme makes the same call.
 */
package setup;

import android.app.Activity;

/**
 * Prepares an SDK screen before super.onCreate: sets the AppCompat theme without an action bar,
 * since the QR invite screens draw their own header.
 */
public final class ActivityPreparer {
    private ActivityPreparer() {
    }

    public static void prepare(Activity activity) {
        if (activity != null) {
            activity.setTheme(velnenix.com.flyy.R.style.Theme_AppCompat_Light_NoActionBar);
        }
    }
}
