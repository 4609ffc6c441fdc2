/*
 * Runs as a task that reports a WebView zoom change over a Flutter platform channel. It collects
 * the owner, the view and both scales into one argument list and sends it on the onScaleChanged
 * channel, with reply handling left to ReplyHandler.
 */
package webview;

import bridge.ViewWrapper;
import callbacks2.ParserFunction;
import He.f_2;
import He.n;
import S3.i_2;

import android.webkit.WebView;

import java.util.ArrayList;

public final class ScaleChangedNotifier implements Runnable {

    public final WebViewHost owner;

    public final WebView webView;

    public final float oldScale;

    public final float newScale;

    public ScaleChangedNotifier(WebViewHost owner, WebView webView, float oldScale, float newScale) {
        this.owner = owner;
        this.webView = webView;
        this.oldScale = oldScale;
        this.newScale = newScale;
    }

    @Override
    public final void run() {
        final ArrayList<Object> listOfScales = new ArrayList<>();

        final WebViewHost owner = this.owner;
        listOfScales.add(owner);

        final WebView webView = this.webView;
        // A null view throws here, before any message is built or sent.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "viewArg");
        listOfScales.add(webView);

        // The float scales are widened to double, so 1.5f is sent as 1.5.
        final double oldScale = this.oldScale;
        listOfScales.add(oldScale);

        final double newScale = this.newScale;
        listOfScales.add(newScale);
        ParserFunction reader = new ParserFunction(11);

        ViewWrapper wrapper = owner.api.viewWrapper;
        String channelName = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onScaleChanged";
        // No task queue is passed to the channel.
        String taskQueue = null;

        n codec = wrapper.getCodec();
        new i_2((f_2) wrapper.messenger, channelName, codec, taskQueue).B(if_.k_2.r0(listOfScales.toArray()), new ReplyHandler(reader, 13));
    }
}
