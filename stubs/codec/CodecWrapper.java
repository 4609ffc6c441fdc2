// Stand-in for media3 AsynchronousMediaCodecBufferEnqueuer's state that its handler reads (the library keeps
// it package-private): the codec, the first pending error, the flush condition and the shared pools.
package codec;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class CodecWrapper {
    public static final ArrayDeque pool = new ArrayDeque();
    public static final Object cryptoLock = new Object();
    public final MediaCodec codec;
    public final AtomicReference pendingException = new AtomicReference();
    public final ConditionVariable condition = new ConditionVariable();

    public CodecWrapper(MediaCodec codec) {
        this.codec = codec;
    }
}
