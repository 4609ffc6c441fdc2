/*
 * Defers one of six static ImageNudgeBuilder calls on the stored builder as a Function0. The call
 * is chosen by type when invoke runs, and invoke returns its result.
 */
package moengage.inapp.nudge;

import com.moengage.inapp.internal.engine.builder.nudges.ImageNudgeBuilder;

import kotlin.jvm.functions.Function0;

public final class NudgeBuilderTask implements Function0 {
    /**
     * 0 to 4 select E, F, J, H and G in that order; any other value selects I.
     */
    public final int type;

    public final ImageNudgeBuilder builder;

    public NudgeBuilderTask(ImageNudgeBuilder builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        ImageNudgeBuilder builder = this.builder;
        switch (type) {
            case 0:
                return ImageNudgeBuilder.E(builder);
            case 1:
                return ImageNudgeBuilder.F(builder);
            case 2:
                return ImageNudgeBuilder.J(builder);
            case 3:
                return ImageNudgeBuilder.H(builder);
            case 4:
                return ImageNudgeBuilder.G(builder);
            default:
                return ImageNudgeBuilder.I(builder);
        }
    }
}
