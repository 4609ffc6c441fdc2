// Stand-in for a merged task of the optimized build; kind 9 tells a release listener that its audio track was released.
package deferred;

import audio.TaskOwner;
import playback.ReleaseListener;

public class DelayedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelayedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 9) ((ReleaseListener) first).onReleased((TaskOwner) second);
    }
}
