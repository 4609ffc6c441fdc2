// Stand-in for media3 RTSP's RtpDataChannel (media3-exoplayer-rtsp is not served by the registry), under the name the code uses: a data source on one RTP port.
package stream;

import androidx.media3.datasource.DataSource;

public interface Cursor extends DataSource {
    int getPort();
}
