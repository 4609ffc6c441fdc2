// Stand-in for CameraX sequential Executor (an optimized-build alias of a library internal).
package O;

import java.util.concurrent.Executor;

public interface i_2 extends Executor {
}
