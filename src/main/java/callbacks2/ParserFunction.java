/*
 * Packs nineteen unrelated one-argument callbacks into a single Kotlin Function1, with the branch
 * fixed by the integer passed to the constructor. Most branches cast the argument to the type they
 * expect, so each selector must be paired with a matching input or a ClassCastException follows.
 * Several branches hand a JSON builder or a byte to a static helper; others build a serial
 * descriptor, format a map entry as JSON text, or fall back to default session configs after
 * datastore corruption. Every throwable raised inside reaches the caller unchanged through
 * rethrow, checked ones included.
 */
package callbacks2;

import kotlinx.coroutines.CoroutineDispatcher;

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

import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import json.serializers.LazyDescriptor;
import kotlinx.serialization.json.internal.StringOpsKt;

import lang.Outcome;
import kotlin.Unit;

import io.flutter.plugins.webviewflutter.WebViewProxyApi$WebViewPlatformView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import platform.bridge.AppScanner;

import kotlin.coroutines.CoroutineContext;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import factories.DescriptorFactory;
import kotlin.random.Random;
import sessions.SessionConfigs;
import androidx.datastore.core.CorruptionException;

/**
 * Applies the function chosen by the selector to its argument.
 */
public final class ParserFunction implements Function1 {

    public ParserFunction(int i) {
        this.selector = i;
    }

    public final int selector;

    @Override
    public final Object invoke(Object input) {
        try {
            // Shared Unit result for branches that run only for their side effect.
            Unit instance = Unit.INSTANCE;
            switch (this.selector) {
                case 0:
                    return DataUtilsKt.k((Byte) input);

                case 1:
                    // The argument is only null-checked and otherwise ignored; adding 65536 to a
                    // random int can wrap, e.g. Integer.MAX_VALUE plus 65536 gives -2147418113.
                    Intrinsics.checkNotNullParameter(input, "");
                    return Random.Default.nextInt() + 65536;
                case 2:
                    return BatchHelper.u((JsonBuilder) input);
                case 3:
                    CoroutineContext.Element element = (CoroutineContext.Element) input;
                    // Returns the element itself when it is a CoroutineDispatcher and null for any
                    // other context element.
                    if (element instanceof CoroutineDispatcher) {
                        return (CoroutineDispatcher) element;
                    }
                    return null;
                case 4:
                    // The corruption is logged as a warning, not rethrown, and
                    // SessionConfigs.DEFAULT is returned in place of the unreadable data.
                    Intrinsics.checkNotNullParameter((CorruptionException) input, "");
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore",
                            (CorruptionException) input);
                    return SessionConfigs.DEFAULT;
                case 5:
                    return LogUtilKt.a((JsonBuilder) input);
                case 6:
                    // A non-null throwable from Outcome.failureOf is logged and then thrown; a
                    // null one counts as success and yields Unit.
                    Throwable failure = Outcome.failureOf(input);
                    if (failure != null) {
                        Log.e("MethodCallHandlerSink", "Result ended with failure");
                        throw failure;
                    }
                    return instance;
                case 7:
                    // The byte is boxed as the single format argument; the format text comes from
                    // AppScanner.decode over a byte array, so the output depends entirely on that
                    // decoded text.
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
                    // Branches 8, 10, 11 and 12 ignore the argument and only read a static field
                    // of another class before returning Unit or null.
                    int listenerMarker = ItemClickListener.marker;
                    return instance;
                case 9:
                    // Ignores its argument and returns null.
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
                    // Adds five elements named for the JSON element kinds, each with a
                    // LazyDescriptor over DescriptorFactory selectors 5 to 9, no annotations and
                    // not optional; the call order fixes their element indices 0 to 4.
                    ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) input;
                    Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                    descriptorBuilder.element("JsonPrimitive", new LazyDescriptor(new DescriptorFactory(5)), java.util.Collections.emptyList(), false);
                    descriptorBuilder.element("JsonNull", new LazyDescriptor(new DescriptorFactory(6)), java.util.Collections.emptyList(), false);
                    descriptorBuilder.element("JsonLiteral", new LazyDescriptor(new DescriptorFactory(7)), java.util.Collections.emptyList(), false);
                    descriptorBuilder.element("JsonObject", new LazyDescriptor(new DescriptorFactory(8)), java.util.Collections.emptyList(), false);
                    descriptorBuilder.element("JsonArray", new LazyDescriptor(new DescriptorFactory(9)), java.util.Collections.emptyList(), false);
                    return instance;
                case 14:
                    Map.Entry entry = (Map.Entry) input;
                    // Formats one object entry as JSON text: the key quoted and escaped by
                    // printQuoted, a colon, then the value's own toString, e.g. key a with value 1
                    // gives "a":1.
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    String str = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    StringOpsKt.printQuoted(sb, str);
                    sb.append(':');
                    sb.append(value);
                    String string = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    return string;
                case 15:
                    return ConfigParser.a((JsonBuilder) input);
                case 16:
                    return CoreUtils.d((Byte) input);
                case 17:
                    return JsonUtilsKt.a((JsonBuilder) input);
                default:
                    // Any selector outside 0 to 17 reaches this branch.
                    return AnalyticsParserKt.c((JsonBuilder) input);
            }
        } catch (Throwable th) {
            // Nothing is wrapped, so callers see the original exception type rather than a
            // RuntimeException around it.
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
