// Stand-in for androidx.media MediaBrowserCompat, whose class loader the service handler sets on incoming bundles.
package receivers;

public final class SafeResultReceiver {
}
