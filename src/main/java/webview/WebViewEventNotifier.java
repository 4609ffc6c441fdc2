/*
 * Runs as a task that reports one WebView page event over a Flutter platform channel, with index
 * choosing which event. Each branch builds the same three-item argument list of owner, view and
 * URL, checks the view and URL for null, and sends the list on the channel for that event. The
 * branches differ only in channel name and reply handler tag.
 */
package webview;

import bridge.ViewWrapper;
import callbacks2.ParserFunction;
import He.f_2;
import He.n;
import S3.i_2;

import android.webkit.WebView;

import java.util.ArrayList;

public final class WebViewEventNotifier implements Runnable {

    /**
     * Selects the event: 0 is page started, 1 is resource load, 2 is page finished, and any other
     * value is page commit visible.
     */
    public final int index;

    public final WebViewHost owner;

    public final WebView webView;

    public final String url;

    /**
     * The index is stored unchecked, so an unknown value is not rejected and lands on the page
     * commit visible branch.
     */
    public WebViewEventNotifier(WebViewHost owner, WebView webView, String url, int index) {
        this.index = index;
        this.owner = owner;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (this.index) {
            // Page started sends owner, view and URL on the onPageStarted channel.
            case 0: {
                ParserFunction reader = new ParserFunction(11);
                final ArrayList<Object> requestedValue = new ArrayList<>();

                final WebViewHost owner = this.owner;
                // Arguments go in the order owner, view, URL, and every branch keeps this order.
                requestedValue.add(owner);

                final WebView webView = this.webView;
                // A null view or URL throws before anything is sent, so no partial message goes
                // out.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "webViewArg");
                requestedValue.add(webView);

                final String url = this.url;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "urlArg");
                requestedValue.add(url);

                ViewWrapper wrapper = this.owner.api.viewWrapper;
                String channelName = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onPageStarted";
                // A null task queue is passed for every event.
                String taskQueue = null;

                // The codec comes from the wrapper, so all four events encode their arguments the
                // same way.
                n codec = wrapper.getCodec();
                new i_2((f_2) wrapper.messenger, channelName, codec, taskQueue).B(if_.k_2.r0(requestedValue.toArray()), new ReplyHandler(reader, 4));
                return;
            }
            // Resource load sends the same arguments on the onLoadResource channel.
            case 1: {
                ParserFunction reader = new ParserFunction(11);
                final ArrayList<Object> arguments = new ArrayList<>();

                final WebViewHost owner = this.owner;
                arguments.add(owner);

                final WebView webView = this.webView;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "viewArg");
                arguments.add(webView);

                final String url = this.url;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "urlArg");
                arguments.add(url);

                ViewWrapper wrapper = owner.api.viewWrapper;
                String channelName = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onLoadResource";
                String taskQueue = null;

                n codec = wrapper.getCodec();
                new i_2((f_2) wrapper.messenger, channelName, codec, taskQueue).B(if_.k_2.r0(arguments.toArray()), new ReplyHandler(reader, 2));
                return;
            }
            // Page finished sends the same arguments on the onPageFinished channel.
            case 2: {
                ParserFunction reader = new ParserFunction(11);
                final ArrayList<Object> requestedValue = new ArrayList<>();

                final WebViewHost owner = this.owner;
                requestedValue.add(owner);

                final WebView webView = this.webView;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "webViewArg");
                requestedValue.add(webView);

                final String url = this.url;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "urlArg");
                requestedValue.add(url);

                ViewWrapper wrapper = owner.api.viewWrapper;
                String channelName = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onPageFinished";
                String taskQueue = null;

                n codec = wrapper.getCodec();
                new i_2((f_2) wrapper.messenger, channelName, codec, taskQueue).B(if_.k_2.r0(requestedValue.toArray()), new ReplyHandler(reader, 9));
                return;
            }
            // Page commit visible is reached for index 3 and for every index not matched above.
            default: {
                ParserFunction reader = new ParserFunction(11);
                final ArrayList<Object> listOfResources = new ArrayList<>();

                final WebViewHost owner = this.owner;
                listOfResources.add(owner);

                final WebView webView = this.webView;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "viewArg");
                listOfResources.add(webView);

                final String url = this.url;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "urlArg");
                listOfResources.add(url);

                ViewWrapper wrapper = owner.api.viewWrapper;
                String channelName = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onPageCommitVisible";
                String taskQueue = null;

                n codec = wrapper.getCodec();
                // Each branch returns right after sending, so exactly one message is sent per run.
                new i_2((f_2) wrapper.messenger, channelName, codec, taskQueue).B(if_.k_2.r0(listOfResources.toArray()), new ReplyHandler(reader, 7));
                return;
            }
        }
    }
}
