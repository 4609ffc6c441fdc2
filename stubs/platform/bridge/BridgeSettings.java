// Stand-in for a freeRASP internal (the single settings record) that the code names under this alias.
package platform.bridge;

import appinfo.ActivityBindingHost;
import platformview.ModeHolder;

public class BridgeSettings {
    public static volatile BridgeSettings instance;
    public final int kind;
    public String identifier;
    public DeviceTime deviceTime;
    public String sessionId;
    public ActivityBindingHost appInfo;
    public String configId;
    public ContextInfo contextInfo;
    public ModeHolder mode;

    public BridgeSettings(int kind) {
        this.kind = kind;
    }
}
