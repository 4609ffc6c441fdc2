// Stand-in for Glide ResourceEncoder (getEncodeStrategy, encode) (an optimized-build alias of a library internal).
package l4;

import java.io.File;

public interface k_2 {
    int k(h_2 options);

    boolean o(Object data, File file, h_2 options);
}
