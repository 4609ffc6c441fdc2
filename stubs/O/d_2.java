// Stand-in for CameraX's scheduling executor (CameraX is not served), named under this alias.
package O;

import java.util.concurrent.ScheduledExecutorService;

public interface d_2 extends ScheduledExecutorService {
}
