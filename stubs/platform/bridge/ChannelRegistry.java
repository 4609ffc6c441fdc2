// Stand-in for a freeRASP internal (the single check registry with its result dispatcher) that the
// code names under this alias.
package platform.bridge;

import config.ScanConfig;
import results.ResultDispatcher;

public class ChannelRegistry {
    public static volatile ChannelRegistry instance;
    public final ScanConfig config;
    public Object dispatcher = new ResultDispatcher();

    public ChannelRegistry(ScanConfig config) {
        this.config = config;
    }
}
