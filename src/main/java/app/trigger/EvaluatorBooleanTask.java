/*
 * Carries an Evaluator and a boolean into one of two static Evaluator methods picked by selector,
 * and returns that method's result.
 */
package app.trigger;

import com.moengage.trigger.evaluator.internal.Evaluator;

import kotlin.jvm.functions.Function0;

public final class EvaluatorBooleanTask implements Function0 {
    public final Evaluator evaluator;
    public final boolean flag;
    public final int selector;

    @Override
    public final Object invoke() {
        // Selector 0 runs b and any other value runs c; the flag is passed unchanged either way.
        switch (this.selector) {
            case 0: {
                return Evaluator.b(this.evaluator, this.flag);
            }
        }
        return Evaluator.c(this.evaluator, this.flag);
    }

    public EvaluatorBooleanTask(Evaluator evaluator, boolean flag, int selector) {
        this.selector = selector;
        this.evaluator = evaluator;
        this.flag = flag;
    }
}
