/*
 * Supplies web chrome behaviour for two web-view activities, choosing by mode. Mode 0 serves
 * file-input requests from the SDK web view by launching a system picker. Mode 1 handles pages
 * that open new windows by giving the WebView a fresh child view. For each callback, any mode
 * other than the one it serves falls back to WebChromeClient's default.
 */
package app.garririx.ui2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import io.flutter.plugins.urllauncher.WebViewActivity;

import webclients.PopupWebViewClient;

import velnenix.com.flyy.views.FlyySDKWebViewActivity;

public final class WebViewChromeClient extends WebChromeClient {
    public final Activity activity;
    public final int mode;

    public WebViewChromeClient(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> value, WebChromeClient.FileChooserParams fileChooserParams) {
        switch (mode) {
            default:
                return super.onShowFileChooser(webView, value, fileChooserParams);
            case 0:
                FlyySDKWebViewActivity fsWebActivity = (FlyySDKWebViewActivity) activity;
                // WebView expects each chooser callback to be completed exactly once. A
                // still-pending earlier request is answered with null before the new one replaces
                // it.
                if (fsWebActivity.filePathCallback != null) {
                    fsWebActivity.filePathCallback.onReceiveValue(null);
                }
                // The callback is kept on the activity so the picker's result, returned under
                // request code 1, can be delivered to it.
                fsWebActivity.filePathCallback = value;

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");

                fsWebActivity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1);
                // Returning true tells WebView that the app now owns the callback.
                return true;

        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        switch (mode) {
            default:
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            case 1:
                final PopupWebViewClient windowWebViewClient = new PopupWebViewClient(this);
                // The popup view takes its context from the activity's c field and is given a
                // PopupWebViewClient built around this client.
                final WebView newWebView = new WebView(((WebViewActivity)activity).c.getContext());
                newWebView.setWebViewClient(windowWebViewClient);

                final WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                // Sending the message hands the new view back to WebView, which loads the popup
                // into it. Returning true confirms a window was created.
                resultMsg.sendToTarget();

                return true;

        }

    }
}
