// Stand-in for Firebase Sessions DataStore file producer (an optimized-build alias of a library internal).
package T8;

import android.content.Context;

public final class q_2 {
    public final Context context;
    public final int kind;

    public q_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
