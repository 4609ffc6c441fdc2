// Stand-in for CameraX AudioStream (an optimized-build alias of a library internal).
package b0;

import java.nio.ByteBuffer;

public interface f_2 {
    void c() throws e_2;

    j_2 read(ByteBuffer buffer);
}
