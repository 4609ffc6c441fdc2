// Stand-in for webview_flutter_android's removeStrongReference result callback (the empty callback
// the cleanup passes; kind 0).
package webview;

public class RemovalCallback {
    public final int kind;
    public final long identifier;

    public RemovalCallback(int kind, long identifier) {
        this.kind = kind;
        this.identifier = identifier;
    }

    /** Receives the reply of the removal; the cleanup needs nothing from it. */
    public void onResult(Object reply) {
    }
}
