// Stand-in for media3 AsynchronousMediaCodecBufferEnqueuer.MessageParams (a pooled queued-input record).
package codec;

import android.media.MediaCodec;

public class InputBuffer {
    public int index;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
