/*
 * Wraps a ConfigurationChangeHandler call as a no-argument Kotlin Function0. The handler and flag
 * are captured at construction, and the chosen static method runs later, each time invoke is
 * called.
 */
package app.dispatch;

import com.moengage.inapp.internal.ConfigurationChangeHandler;

import kotlin.jvm.functions.Function0;

/** Adapter for the config-change methods that take the handler and a boolean. */
public final class ConfigChangeFlagTask implements Function0 {

    /**
     * Index 0 calls f. Any other value, negatives included, calls g.
     */
    public final int caseIndex;
    public final ConfigurationChangeHandler handler;
    public final boolean enabled;

    public ConfigChangeFlagTask(ConfigurationChangeHandler handler, boolean enabled, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0: return ConfigurationChangeHandler.f(handler, enabled);
            default: return ConfigurationChangeHandler.g(handler, enabled);
        }
    }
}
