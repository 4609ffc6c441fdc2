/*
 * Binds a DeliveryLogger and a raw List so that invoke later passes both to one of two static
 * DeliveryLogger methods and returns its result.
 */
package app.dispatch;

import com.moengage.inapp.internal.DeliveryLogger;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Adapter for the delivery-logger methods that take the logger and a list. */
public final class DeliveryLoggerListTask implements Function0 {

    public final int caseIndex;
    public final DeliveryLogger logger;
    /**
     * Raw List, so the element type is not checked here. The same reference is handed to the
     * callee on every invoke.
     */
    public final List list;

    public DeliveryLoggerListTask(DeliveryLogger logger, List list, int caseIndex) {
        this.caseIndex = caseIndex;
        this.logger = logger;
        this.list = list;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0: return DeliveryLogger.c(logger, list);
            default: return DeliveryLogger.f(logger, list);
        }
    }
}
