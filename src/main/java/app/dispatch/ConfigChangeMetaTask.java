/*
 * Defers one of three static ConfigurationChangeHandler calls, all taking the handler and an
 * InAppConfigMeta, until invoke runs. The captured pair is passed on unchanged and the callee's
 * result is returned as is.
 */
package app.dispatch;

import com.moengage.inapp.internal.ConfigurationChangeHandler;
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta;

import kotlin.jvm.functions.Function0;

/** Adapter for the config-change methods that take the handler and the meta model. */
public final class ConfigChangeMetaTask implements Function0 {

    public final int caseIndex;
    public final ConfigurationChangeHandler handler;
    public final InAppConfigMeta meta;

    public ConfigChangeMetaTask(ConfigurationChangeHandler handler, InAppConfigMeta meta, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.meta = meta;
    }

    @Override
    public Object invoke() {
        // Index 0 picks n and 1 picks h. Every other value falls through to d, so an index of 5
        // still calls d.
        switch (caseIndex) {
            case 0: return ConfigurationChangeHandler.n(handler, meta);
            case 1: return ConfigurationChangeHandler.h(handler, meta);
            default: return ConfigurationChangeHandler.d(handler, meta);
        }
    }
}
