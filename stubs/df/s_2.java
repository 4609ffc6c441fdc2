// Stand-in for webview_flutter JavaScriptChannel (b.a: API registrar) (an optimized-build alias of a library internal).
package df;

public class s_2 {
    public Api b = new Api();

    public static class Api {
        public B.y0_2 a;
    }
}
