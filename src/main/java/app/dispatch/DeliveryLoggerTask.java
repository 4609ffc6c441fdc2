/*
 * Turns a call on one of seven static DeliveryLogger methods, each taking just the logger, into a
 * Function0 that can be stored and run later.
 */
package app.dispatch;

import com.moengage.inapp.internal.DeliveryLogger;

import kotlin.jvm.functions.Function0;

/** Adapter for the DeliveryLogger methods that take only the logger. */
public final class DeliveryLoggerTask implements Function0 {

    public final int caseIndex;
    public final DeliveryLogger logger;

    public DeliveryLoggerTask(DeliveryLogger logger, int caseIndex) {
        this.caseIndex = caseIndex;
        this.logger = logger;
    }

    @Override
    public Object invoke() {
        // 0 through 5 pick m, j, q, i, g and p. Any other index, for example 6 or 99, falls to k.
        switch (caseIndex) {
            case 0: return DeliveryLogger.m(logger);
            case 1: return DeliveryLogger.j(logger);
            case 2: return DeliveryLogger.q(logger);
            case 3: return DeliveryLogger.i(logger);
            case 4: return DeliveryLogger.g(logger);
            case 5: return DeliveryLogger.p(logger);
            default: return DeliveryLogger.k(logger);
        }
    }
}
