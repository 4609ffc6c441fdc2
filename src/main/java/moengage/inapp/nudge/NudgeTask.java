/*
 * Defers one of three static NudgeBuilder calls on the stored builder, selected by type and
 * returned from invoke.
 */
package moengage.inapp.nudge;

import com.moengage.inapp.internal.engine.builder.nudges.NudgeBuilder;

import kotlin.jvm.functions.Function0;

public final class NudgeTask implements Function0 {
    /**
     * 0 selects b, 1 selects c, and any other value selects a.
     */
    public final int type;
    public final NudgeBuilder builder;

    public NudgeTask(NudgeBuilder builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        NudgeBuilder builder = this.builder;
        switch(type) {
            case 0:
                return NudgeBuilder.b(builder);
            case 1:
                return NudgeBuilder.c(builder);
            default:
                return NudgeBuilder.a(builder);
        }
    }
}
