// Stand-in for media3 chunk output owner holding its playback Handler (an optimized-build alias of a library internal).
package Z1;

import android.os.Handler;

public class r_2 {
    public Handler b;
}
