// Stand-in for the measurement event logger interface (b: app id, event name, params) (an optimized-build alias of a library internal).
package l6;

import android.os.Bundle;

public interface H1_2 {
    void b(String appId, String name, Bundle params);
}
