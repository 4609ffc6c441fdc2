// Stand-in for CameraX encoder InputBuffer (an optimized-build alias of a library internal).
package app.dispatch4;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class C_2 {
    public final AtomicBoolean f = new AtomicBoolean(false);
    public ByteBuffer c;
    public long g;

    /** Cancels the buffer. */
    public void a() {
        f.set(true);
    }

    /** Submits the buffer. */
    public void b() {
        // Only sets f; CameraX queues the buffer.
        f.set(true);
    }
}
