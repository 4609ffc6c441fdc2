/*
 * Serves four host calls that let Dart create and drive native WebViews. Objects made from Dart
 * are stored in a ViewWrapper registry under the numeric identifier Dart picked, and later calls
 * look them up by that identifier. The same registry also supplies the codec for every channel. A
 * page load needs both constructors first, then setWebViewClient, then loadUrl. A WebView
 * identifier that was never registered fails the call with an error reply.
 */
package io.flutter.plugins.webviewflutter;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import bridge.ViewWrapper;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import webview.WebViewClientApi;
import webview.WebViewHost;

/**
 * webview_flutter_android's main class, with the part of its pigeon host API that a page load
 * uses: the Dart side creates a WebView and a WebViewClient under its identifiers, sets the client
 * and loads a URL; the client's page and scale events go back through WebViewHost's senders.
 */
public class WebViewFlutterPlugin implements FlutterPlugin {
    private static final String PREFIX = "dev.flutter.pigeon.webview_flutter_android.";

    private ViewWrapper registrar;
    private Context context;

    /**
     * One host method: it takes the decoded argument list and returns the value to send back, or
     * throws to produce an error reply.
     */
    interface HostCall {
        Object answer(List<?> args);
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        registrar = new ViewWrapper(binding.getBinaryMessenger());
        WebViewClientApi clientApi = new WebViewClientApi(registrar);
        handle(binding, "WebView.pigeon_defaultConstructor", args -> {
            // The identifier can decode as any Number subtype, so longValue turns it into one key
            // type before it is registered.
            registrar.add(new WebView(context), ((Number) args.get(0)).longValue());
            return null;
        });
        handle(binding, "WebViewClient.pigeon_defaultConstructor", args -> {
            registrar.add(new WebViewHost(clientApi), ((Number) args.get(0)).longValue());
            return null;
        });
        handle(binding, "WebView.setWebViewClient", args -> {
            // Argument 1 is the client's identifier. If the registered object is not a
            // WebViewClient, the ClassCastException becomes an error reply through handle.
            webView(args).setWebViewClient((WebViewClient) registrar.get(args.get(1)));
            return null;
        });
        handle(binding, "WebView.loadUrl", args -> {
            @SuppressWarnings("unchecked")
            Map<String, String> headers = (Map<String, String>) args.get(2);
            // Missing headers become an empty map. For example, args [7, url, null] loads url on
            // WebView 7 with no extra headers.
            webView(args).loadUrl((String) args.get(1), headers == null ? Collections.emptyMap() : headers);
            return null;
        });
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }

    /**
     * Resolves argument 0 to a registered WebView. The IllegalArgumentException thrown otherwise
     * makes handle reply with that class name and message.
     */
    private WebView webView(List<?> args) {
        Object view = registrar.get(args.get(0));
        if (!(view instanceof WebView)) {
            throw new IllegalArgumentException("No WebView with identifier " + args.get(0));
        }
        return (WebView) view;
    }

    /** Answers [result], or [code, message, details] when the call fails. */
    private void handle(FlutterPluginBinding binding, String name, HostCall call) {
        new BasicMessageChannel<Object>(binding.getBinaryMessenger(), PREFIX + name, registrar.getCodec())
                .setMessageHandler((message, reply) -> {
                    try {
                        // A result is wrapped in a one-element list even when it is null, so Dart
                        // can tell [null] apart from the three-element error list.
                        reply.reply(Collections.singletonList(call.answer((List<?>) message)));
                    } catch (RuntimeException e) {
                        reply.reply(Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null));
                    }
                });
    }
}
