// Stand-in for media3 RTSP's RtpUtils (media3-exoplayer-rtsp is not served by the registry): the data spec of an incoming RTP port.
package androidx.media3.exoplayer.rtsp;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

public final class RtpUtils {
    private RtpUtils() {
    }

    /** Port 0 lets the system pick a free port. */
    public static DataSpec getIncomingRtpDataSpec(int port) {
        return new DataSpec(Uri.parse("rtp://0.0.0.0:" + port));
    }
}
