// Stand-in for the renamed library list source that MediaCodecAdapterFactory creates: it keeps the
// context and kind it is made with.
package tournament;

import android.content.Context;

public class TournamentListAdapter implements ListSource {
    public final Context context;
    public final int kind;

    public TournamentListAdapter(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
