/*
 * Holds a logger, a campaign and an evaluation status code. On invoke it forwards all three, in
 * that order, to one of two static DeliveryLogger methods.
 */
package app.dispatch;

import com.moengage.inapp.internal.DeliveryLogger;
import com.moengage.inapp.internal.model.enums.EvaluationStatusCode;
import com.moengage.inapp.internal.model.meta.InAppCampaign;

import kotlin.jvm.functions.Function0;

/** Adapter for the delivery-logger status methods. */
public final class DeliveryLoggerStatusTask implements Function0 {

    public final int caseIndex;
    public final DeliveryLogger logger;
    public final InAppCampaign campaign;
    public final EvaluationStatusCode statusCode;

    /**
     * The index comes last in the parameter list, after the three values that invoke forwards.
     */
    public DeliveryLoggerStatusTask(DeliveryLogger logger, InAppCampaign campaign,
                                    EvaluationStatusCode statusCode, int caseIndex) {
        this.caseIndex = caseIndex;
        this.logger = logger;
        this.campaign = campaign;
        this.statusCode = statusCode;
    }

    @Override
    public Object invoke() {
        // Only 0 selects h. Every other index, positive or negative, selects l.
        switch (caseIndex) {
            case 0: return DeliveryLogger.h(logger, campaign, statusCode);
            default: return DeliveryLogger.l(logger, campaign, statusCode);
        }
    }
}
