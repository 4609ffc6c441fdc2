// Stand-in for webview_flutter_android's instance-manager API: the messenger and the pigeon codec.
package webview;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ApiRegistrar {
    /**
     * Plain standard codec, without the plugin's encoding of proxy instances.
     */
    public static final Lazy<MessageCodec<Object>> codec = LazyKt.lazy(() -> StandardMessageCodec.INSTANCE);
    public final BinaryMessenger messenger;

    public ApiRegistrar(BinaryMessenger messenger) {
        this.messenger = messenger;
    }
}
