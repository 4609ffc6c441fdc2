// Stand-in for freeRASP's TalsecPigeonApi (renamed RaspPigeonApi): freeRASP is not on the class path.
package pigeon;

import kotlin.Lazy;
import kotlin.LazyKt;
import messaging.PayloadCodec;

public class RaspPigeonApi {
    public static final Lazy<Object> codec = LazyKt.lazy(() -> new PayloadCodec());
    public Object messenger;
    public String messageChannelSuffix = "";
}
