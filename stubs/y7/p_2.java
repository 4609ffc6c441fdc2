// Stand-in for media3's media-period queue tracker (a: its period, b: the queue, d: the current player period,
// e: the playing one, f: the reading one; q: take a timeline; g: the player's current period in the queue)
// (a package-private class there) that the code names under this alias.
package y7;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.Collections;

public class p_2 {
    public final Timeline.Period a;
    public Object b = new m7.J_2<>(Collections.emptyList());
    public Object d;
    public Object e;
    public Object f;
    /** The timeline the queue's periods belong to. */
    public Timeline timeline = Timeline.EMPTY;

    public p_2(Timeline.Period period) {
        this.a = period;
    }

    public void q(Timeline timeline) {
        this.timeline = timeline;
    }

    /** The playing period if the queue holds it, else the queue's first, else none. */
    public static MediaSource.MediaPeriodId g(N1.E_2 player, m7.J_2 queue, MediaSource.MediaPeriodId playing,
            Timeline.Period period) {
        // Ignores player and period, while media3 finds the current period from the player's
        // timeline position and ad state.
        if (playing != null && queue.contains(playing)) {
            return playing;
        }
        return queue.isEmpty() ? null : (MediaSource.MediaPeriodId) queue.get(0);
    }
}
