// Stand-in for CameraX SilentAudioStream (an optimized-build alias of a library internal).
package b0;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class n implements f_2 {
    public final AtomicBoolean a = new AtomicBoolean(false);
    /** Set once the stream is released. */
    public final AtomicBoolean b = new AtomicBoolean(false);

    /** Marks the stream started. */
    public void a() {
        a.set(true);
    }

    @Override
    public void c() {
        a();
    }

    /** Reads silence: the remaining bytes are zeros. */
    @Override
    public j_2 read(ByteBuffer buffer) {
        // CameraX's silent stream writes zeros into the buffer, while this stub leaves it
        // untouched.
        j_2 info = new j_2();
        info.a = buffer.remaining();
        info.b = System.nanoTime();
        return info;
    }
}
