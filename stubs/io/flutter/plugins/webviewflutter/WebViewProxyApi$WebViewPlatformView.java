// Stand-in for webview_flutter_android's WebViewProxyApi.WebViewPlatformView marker that an empty reply
// callback reads (the Flutter plugin is not served by the registry).
package io.flutter.plugins.webviewflutter;

/**
 * Only a static int here; the plugin's class is a WebView that serves as a platform view.
 */
public class WebViewProxyApi$WebViewPlatformView {
    public static int d;
}
