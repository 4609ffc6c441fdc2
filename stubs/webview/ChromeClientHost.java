// Stand-in for webview_flutter_android's web chrome client (an optimized-build alias of a plugin internal;
// the Flutter plugin is not served by the registry): the client whose dialog and file-chooser answers the
// Dart side settles; it opens new windows as its popup-refusing parent does.
package webview;

public class ChromeClientHost extends PopupChromeClient {
}
