// Stand-in for core's LocaleListCompat (its constructor, empty list and wrapped list are private there) that the code names under this alias.
package K0;

import android.os.LocaleList;

public final class f_2 {
    /** The empty locale list. */
    public static final f_2 b = new f_2(new g_2(LocaleList.getEmptyLocaleList()));

    public final g_2 a;

    public f_2(g_2 a) {
        this.a = a;
    }
}
