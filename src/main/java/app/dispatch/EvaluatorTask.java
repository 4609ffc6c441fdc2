/*
 * Defers one of fourteen static Evaluator accessors behind a Kotlin Function0, so a caller can
 * pass around a lazily run call bound to one Evaluator. The kind fixed at construction picks the
 * accessor when invoke runs, and that accessor's result is returned unchanged as an Object.
 */
package app.dispatch;

import com.moengage.inapp.internal.Evaluator;

import kotlin.jvm.functions.Function0;

public final class EvaluatorTask implements Function0 {

    public EvaluatorTask(Evaluator evaluator, int kind) {
        this.kind = kind;
        this.evaluator = evaluator;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 12 each map to their own method, and any other value, negatives included,
        // calls E.
        switch(this.kind) {
            case 0:
                return Evaluator.z(this.evaluator);
            case 1:
                return Evaluator.r(this.evaluator);
            case 2:
                return Evaluator.x(this.evaluator);
            case 3:
                return Evaluator.n(this.evaluator);
            case 4:
                return Evaluator.l(this.evaluator);
            case 5:
                return Evaluator.e(this.evaluator);
            case 6:
                return Evaluator.B(this.evaluator);
            case 7:
                return Evaluator.q(this.evaluator);
            case 8:
                return Evaluator.b(this.evaluator);
            case 9:
                return Evaluator.A(this.evaluator);
            case 10:
                return Evaluator.d(this.evaluator);
            case 11:
                return Evaluator.D(this.evaluator);
            case 12:
                return Evaluator.y(this.evaluator);
            default:
                return Evaluator.E(this.evaluator);
        }
    }

    public final Evaluator evaluator;
    public final int kind;
}
