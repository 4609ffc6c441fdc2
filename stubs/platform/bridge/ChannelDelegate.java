// Stand-in for a freeRASP internal (the running check engine built from its settings) that the code
// names under this alias.
package platform.bridge;

import android.content.Context;

import config.ScanConfig;
import prefs.EncodedPrefs;

public class ChannelDelegate {
    public final Context context;
    public final EncodedPrefs entry;
    public final int kind;
    public final BridgeSettings settings;
    public final ChannelRegistry registry;
    public final ScanConfig config;

    public ChannelDelegate(Context context, EncodedPrefs entry, int kind, BridgeSettings settings,
            ChannelRegistry registry, ScanConfig config) {
        this.context = context;
        this.entry = entry;
        this.kind = kind;
        this.settings = settings;
        this.registry = registry;
        this.config = config;
    }
}
