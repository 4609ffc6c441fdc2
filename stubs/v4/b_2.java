// Stand-in for Glide BitmapEncoder (an optimized-build alias of a library internal).
package v4;

import java.io.File;

public interface b_2 {
    boolean o(Object resource, File file, l4.h_2 options);
}
