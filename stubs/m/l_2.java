// Stand-in for appcompat's API-24 locale-list call (AppCompatDelegate.Api24Impl, package-private there) that the code names under this alias.
package m;

import android.os.LocaleList;

public final class l_2 {
    /** The locale list of comma-separated language tags. */
    public static LocaleList a(String languageTags) {
        return LocaleList.forLanguageTags(languageTags);
    }
}
