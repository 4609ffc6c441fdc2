// Stand-in for media3's player implementation (R: its current timeline; a package-private class there) that the
// code names under this alias.
package N1;

import androidx.media3.common.Timeline;

public class E_2 {
    public Timeline timeline = Timeline.EMPTY;

    public Timeline R() {
        return timeline;
    }
}
