// Stand-in for appcompat's API-33 LocaleManager calls (AppCompatDelegate.Api33Impl, package-private there) that the code names under this alias.
package m;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class m_2 {
    /** The application locales the locale service holds. */
    public static LocaleList a(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    /** Sets the application locales on the locale service. */
    public static void b(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
