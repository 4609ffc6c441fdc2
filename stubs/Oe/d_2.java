// Stand-in for an optimized-build context holder (context, kind) (an optimized-build alias of a library internal).
package Oe;

import android.content.Context;

public class d_2 {
    public final Context a;
    public final int b;

    public d_2(Context context, int kind) {
        this.a = context;
        this.b = kind;
    }
}
