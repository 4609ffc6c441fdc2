/*
 * Defers one of six static Evaluator calls that take only the evaluator, chosen by the selector at
 * construction; invoke() returns that call's result.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.Evaluator;

import kotlin.jvm.functions.Function0;

public final class EvaluatorTask implements Function0 {
    public final Evaluator evaluator;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 pick a, f, g, e and j in that order; 5 and every other unmatched value
        // pick i.
        switch (this.selector) {
            case 0: {
                return Evaluator.a(this.evaluator);
            }
            case 1: {
                return Evaluator.f(this.evaluator);
            }
            case 2: {
                return Evaluator.g(this.evaluator);
            }
            case 3: {
                return Evaluator.e(this.evaluator);
            }
            case 4: {
                return Evaluator.j(this.evaluator);
            }
        }
        return Evaluator.i(this.evaluator);
    }

    public EvaluatorTask(Evaluator evaluator, int selector) {
        this.selector = selector;
        this.evaluator = evaluator;
    }
}
