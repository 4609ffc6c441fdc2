// Stand-in for a webview_flutter_android proxy-API class marker that an empty reply callback reads (the
// Flutter plugin is not served by the registry).
package webview;

public class ItemClickListener {
    public static int marker;
}
