// Stand-in for androidx.localbroadcastmanager LocalBroadcastManager.BroadcastRecord (package-private there):
// an intent and the receivers it goes to.
package common;

import java.util.ArrayList;

public class ProductDetailsCallback {
    public final Object intent;
    public final ArrayList receivers;

    public ProductDetailsCallback(Object intent, ArrayList receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }
}
