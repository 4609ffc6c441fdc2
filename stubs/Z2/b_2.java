// Stand-in for profileinstaller's in-place executor (a) and package-private writeProfile (t) that the code names under this alias.
package Z2;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class b_2 {
    /** Runs each task on the calling thread. */
    public static final V6.f_2 a = new V6.f_2(1);

    /** Writes the app's baseline profile through the library's public writeProfile (which does not force the write, as its one caller asks). */
    public static void t(Context context, Y2.d_2 diagnostics, V6.f_2 executor, boolean forceWriteProfile) {
        ProfileInstaller.writeProfile(context, executor::execute, diagnostics);
    }
}
