// Stand-in for media3 RTSP's UDP RTP data channel (media3-exoplayer-rtsp is not served by the registry), under the name the code uses: a UDP data source and the channel paired with it.
package stream;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.UdpDataSource;

import java.io.IOException;

public final class PacketPair implements Cursor {
    public final UdpDataSource stream = new UdpDataSource();
    /** The channel on the neighbouring port (RTCP beside RTP). */
    public PacketPair peer;

    @Override
    public int getPort() {
        return stream.getLocalPort();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        stream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return stream.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return stream.getUri();
    }

    @Override
    public void close() {
        stream.close();
        if (peer != null) {
            peer.close();
        }
    }
}
