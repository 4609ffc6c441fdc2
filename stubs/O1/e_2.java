// Stand-in for media3's default analytics collector internals (X: its player, d: its media-period queue tracker;
// private there; j: its load-error callback, which keeps the error) that the code names under this alias.
package O1;

import androidx.media3.common.Timeline;

public class e_2 {
    public N1.E_2 X;
    public final y7.p_2 d = new y7.p_2(new Timeline.Period());
    public java.io.IOException loadError;

    public void j(Integer windowIndex, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId, d2.y_2 loadEventInfo,
            androidx.media3.exoplayer.source.MediaLoadData mediaLoadData, java.io.IOException error, boolean wasCanceled) {
        // media3 reports this to its analytics listeners; this stub only keeps it.
        loadError = error;
    }
}
