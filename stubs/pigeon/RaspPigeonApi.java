// Stand-in for freeRASP's TalsecPigeonApi (renamed RaspPigeonApi): freeRASP is not on the class path. Its
// codec writes the pigeon messages (PackageDetails, MalwareEntry) as the lists of their fields.
package pigeon;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;

public class RaspPigeonApi {
    public static final Lazy<Object> codec = LazyKt.lazy(() -> new Codec());
    public Object messenger;
    public String messageChannelSuffix = "";

    public RaspPigeonApi(Object messenger) {
        this.messenger = messenger;
    }

    /** The standard message codec, with the plugin's message classes written as field lists. */
    public static class Codec extends StandardMessageCodec {
        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            // Writes the bare field list with no type byte ahead of it, unlike a pigeon codec,
            // which tags each message class so the reader can rebuild it.
            if (value instanceof PackageDetails) {
                PackageDetails details = (PackageDetails) value;
                super.writeValue(stream, Arrays.asList(details.packageName, details.appIcon, details.appName,
                        details.version, details.installerStore));
            } else if (value instanceof MalwareEntry) {
                MalwareEntry entry = (MalwareEntry) value;
                super.writeValue(stream, Arrays.asList(entry.packageInfo, entry.reason));
            } else {
                super.writeValue(stream, value);
            }
        }
    }
}
