// Stand-in for media3 RTSP's RtpDataChannel.Factory (media3-exoplayer-rtsp is not served by the registry), under the name the code uses.
package stream;

import java.io.IOException;

public interface Seekable {
    Cursor createPair(int trackId) throws IOException;
}
