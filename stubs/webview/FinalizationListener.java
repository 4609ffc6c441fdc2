// Stand-in for webview_flutter_android's finalization listener: it holds the API that tells the
// Dart side to drop its strong reference to a collected instance.
package webview;

public class FinalizationListener {
    public Object api;

    public FinalizationListener(Object api) {
        this.api = api;
    }
}
