// Stand-in for media3 ParsingLoadable.Parser (an optimized-build alias of a library internal).
package h2;

import android.net.Uri;
import java.io.IOException;

public interface p_2 {
    Object h(Uri uri, L1.j_2 input) throws IOException;
}
