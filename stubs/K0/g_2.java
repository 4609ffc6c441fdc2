// Stand-in for core's LocaleListPlatformWrapper (package-private there): a holds the platform locale list.
package K0;

import android.os.LocaleList;

public final class g_2 {
    public final LocaleList a;

    public g_2(LocaleList a) {
        this.a = a;
    }
}
