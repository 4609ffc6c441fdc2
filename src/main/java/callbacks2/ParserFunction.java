package callbacks2;

import dispatchers.Dispatcher;

import android.util.Log;

import com.moengage.core.internal.analytics.AnalyticsParserKt;
import com.moengage.core.internal.data.DataUtilsKt;
import com.moengage.core.internal.data.reports.BatchHelper;
import com.moengage.core.internal.logger.LogUtilKt;
import com.moengage.core.internal.remoteconfig.ConfigParser;
import com.moengage.core.internal.utils.CoreUtils;
import com.moengage.core.internal.utils.JsonUtilsKt;

import webview.ProxyHost;
import webview.WebViewHost;
import webview.ItemClickListener;

import json.serializers.JsonOptionsBuilder;
import json.serializers.JsonValue;
import json.serializers.LazyDescriptor;
import json.text.StringPrinter;

import lang.Outcome;
import lang.UnitValue;

import io.flutter.plugins.webviewflutter.WebViewProxyApi$WebViewPlatformView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import functions.ArgFunction;

import runtime.Checks;

import platform.bridge.AppScanner;

import contexts.ContextElement;
import descriptors.DescriptorBuilder;
import factories.DescriptorFactory;
import random.RandomSource;
import sessions.SessionConfigs;
import storage.StorageCorruptionException;

/**
 * Applies the function chosen by the selector to its argument.
 */
public final class ParserFunction implements ArgFunction {

    public ParserFunction(int i) {
        this.selector = i;
    }

    public final int selector;

    @Override
    public final Object invoke(Object input) {
        try {
            UnitValue instance = UnitValue.INSTANCE;
            switch (this.selector) {
                case 0:
                    return DataUtilsKt.k((Byte) input);

                case 1:
                    Checks.checkParam(input, "");
                    return RandomSource.shared.nextInt() + 65536;
                case 2:
                    return BatchHelper.u((JsonOptionsBuilder) input);
                case 3:
                    ContextElement element = (ContextElement) input;
                    if (element instanceof Dispatcher) {
                        return (Dispatcher) element;
                    }
                    return null;
                case 4:
                    Checks.checkParam((StorageCorruptionException) input, "");
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore",
                            (StorageCorruptionException) input);
                    return SessionConfigs.DEFAULT;
                case 5:
                    return LogUtilKt.a((JsonOptionsBuilder) input);
                case 6:
                    Throwable failure = Outcome.failureOf(((Outcome) input).value);
                    if (failure != null) {
                        Log.e("MethodCallHandlerSink", "Result ended with failure");
                        throw failure;
                    }
                    return instance;
                case 7:
                    Object[] formatArgs = new Object[1];
                    Byte boxed = (Byte) input;
                    formatArgs[0] = boxed;
                    boxed.byteValue();
                    byte[] formatBytes = {};
                    AppScanner.decode(formatBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    String formatted = String.format(
                            new String(formatBytes, charset).intern(),
                            Arrays.copyOf(formatArgs, formatArgs.length));
                    byte[] trailingBytes = {};
                    AppScanner.decode(trailingBytes, new byte[]{});
                    new String(trailingBytes, charset).intern();
                    return formatted;
                case 8:
                    int listenerMarker = ItemClickListener.marker;
                    return instance;
                case 9:
                    return null;
                case 10:
                    int proxyMarker = ProxyHost.marker;
                    return null;
                case 11:
                    int hostMarker = WebViewHost.marker;
                    return null;
                case 12:
                    int viewMarker = WebViewProxyApi$WebViewPlatformView.d;
                    return null;
                case 13:
                    DescriptorBuilder descriptorBuilder = (DescriptorBuilder) input;
                    Checks.checkParam(descriptorBuilder, "$this$buildSerialDescriptor");
                    descriptorBuilder.element("JsonPrimitive", new LazyDescriptor(new DescriptorFactory(5)));
                    descriptorBuilder.element("JsonNull", new LazyDescriptor(new DescriptorFactory(6)));
                    descriptorBuilder.element("JsonLiteral", new LazyDescriptor(new DescriptorFactory(7)));
                    descriptorBuilder.element("JsonObject", new LazyDescriptor(new DescriptorFactory(8)));
                    descriptorBuilder.element("JsonArray", new LazyDescriptor(new DescriptorFactory(9)));
                    return instance;
                case 14:
                    Map.Entry entry = (Map.Entry) input;
                    Checks.checkParam(entry, "<destruct>");
                    String str = (String) entry.getKey();
                    JsonValue value = (JsonValue) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    StringPrinter.printQuoted(str, sb);
                    sb.append(':');
                    sb.append(value);
                    String string = sb.toString();
                    Checks.checkValue(string, "toString(...)");
                    return string;
                case 15:
                    return ConfigParser.a((JsonOptionsBuilder) input);
                case 16:
                    return CoreUtils.d((Byte) input);
                case 17:
                    return JsonUtilsKt.a((JsonOptionsBuilder) input);
                default:
                    return AnalyticsParserKt.c((JsonOptionsBuilder) input);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }

    }

    // Throws any throwable without declaring it, so checked exceptions pass through invoke.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        @SuppressWarnings("unchecked")
        T tmp = (T) throwable;
        throw tmp;
    }
}
