/*
 * Wraps a TriggerEvaluatorRepository and an index as a Kotlin no-argument function whose invoke
 * calls one of two static repository methods on that repository and returns the result.
 */
package app.trigger2;

import com.moengage.trigger.evaluator.internal.repository.TriggerEvaluatorRepository;

import kotlin.jvm.functions.Function0;

public final class TriggerEvaluatorInvoker implements Function0 {
    public final int index;
    public final TriggerEvaluatorRepository repository;

    public TriggerEvaluatorInvoker(TriggerEvaluatorRepository triggerEvaluatorRepository, int i) {
        this.index = i;
        this.repository = triggerEvaluatorRepository;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        TriggerEvaluatorRepository target = this.repository;
        // Only index 0 selects a; every other value, negative ones included, selects d.
        switch (i) {
            case 0:
                return TriggerEvaluatorRepository.a(target);
            default:
                return TriggerEvaluatorRepository.d(target);
        }
    }
}
