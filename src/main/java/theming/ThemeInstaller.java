/*
 * Sets the AppCompat no-action-bar theme on a non-null activity, the same call
 * ActivityPreparer.prepare makes; views inflated before this call keep the earlier theme.
 */
package theming;

import android.app.Activity;

/**
 * Installs the SDK screens' theme. It runs before super.onCreate, where a theme must be set: an
 * AppCompat theme without the action bar, since the screens draw their own headers (or, like the
 * spin-the-wheel page, nothing but a web view).
 */
public final class ThemeInstaller {
    private ThemeInstaller() {
    }

    public static void applyTheme(Activity activity) {
        if (activity != null) {
            activity.setTheme(velnenix.com.flyy.R.style.Theme_AppCompat_Light_NoActionBar);
        }
    }
}
