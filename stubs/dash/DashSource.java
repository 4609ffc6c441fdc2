// Stand-in for media3-dash DashMediaSource's loader and manifest-error fields: media3-dash is not on the class path.
package dash;

import androidx.media3.exoplayer.upstream.LoaderErrorThrower;
import java.io.IOException;

public class DashSource {
    public LoaderErrorThrower loader;
    public IOException manifestError;
}
