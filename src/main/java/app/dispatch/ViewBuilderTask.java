/*
 * Wraps one of five static ViewBuilder calls on the stored builder as a Function0, so it can be
 * queued and run later with no arguments.
 */
package app.dispatch;

import com.moengage.inapp.internal.ViewBuilder;

import kotlin.jvm.functions.Function0;

/** Adapter for the ViewBuilder methods that take only the builder. */
public final class ViewBuilderTask implements Function0 {

    public final int caseIndex;
    public final ViewBuilder builder;

    public ViewBuilderTask(ViewBuilder builder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
    }

    @Override
    public Object invoke() {
        // 0 to 3 map to K, Z, P and L. Any other index calls D.
        switch (caseIndex) {
            case 0: return ViewBuilder.K(builder);
            case 1: return ViewBuilder.Z(builder);
            case 2: return ViewBuilder.P(builder);
            case 3: return ViewBuilder.L(builder);
            default: return ViewBuilder.D(builder);
        }
    }
}
