// Stand-in for connectivity_plus's ConnectivityBroadcastReceiver (the Flutter plugin is not served):
// the connectivity it reads and the event sink it reports network changes to.
package dev.fluttercommunity.plus.connectivity;

import io.flutter.plugin.common.EventChannel;

/**
 * Unlike the plugin's receiver, it never listens for network changes itself.
 */
public class ConnectivityBroadcastReceiver {
    public final Connectivity a;
    /** The event sink of the connectivity status channel; null while nobody listens. */
    public EventChannel.EventSink b;

    public ConnectivityBroadcastReceiver(Connectivity connectivity) {
        this.a = connectivity;
    }
}
