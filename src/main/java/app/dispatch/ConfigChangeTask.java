/*
 * Captures a ConfigurationChangeHandler and an index. On each invoke it calls one of nine static
 * methods on that class with the handler alone and hands back whatever that method returns.
 */
package app.dispatch;

import com.moengage.inapp.internal.ConfigurationChangeHandler;

import kotlin.jvm.functions.Function0;

/** Adapter for the ConfigurationChangeHandler methods that take only the handler. */
public final class ConfigChangeTask implements Function0 {

    public final int caseIndex;
    public final ConfigurationChangeHandler handler;

    public ConfigChangeTask(ConfigurationChangeHandler handler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        // Indexes 0 to 7 map one to one onto the listed cases. 8 and any value outside 0 to 7,
        // such as -1 or 12, reach the default and call b.
        switch (caseIndex) {
            case 0: return ConfigurationChangeHandler.c(handler);
            case 1: return ConfigurationChangeHandler.a(handler);
            case 2: return ConfigurationChangeHandler.e(handler);
            case 3: return ConfigurationChangeHandler.p(handler);
            case 4: return ConfigurationChangeHandler.o(handler);
            case 5: return ConfigurationChangeHandler.i(handler);
            case 6: return ConfigurationChangeHandler.j(handler);
            case 7: return ConfigurationChangeHandler.l(handler);
            default: return ConfigurationChangeHandler.b(handler);
        }
    }
}
