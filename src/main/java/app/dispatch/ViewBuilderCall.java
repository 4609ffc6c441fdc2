/*
 * Defers one of thirty no-argument helpers on a captured ViewBuilder and runs it later through
 * invoke as a Kotlin Function0. The builder is the only argument each helper gets, and the
 * helper's result is returned as is.
 */
package app.dispatch;

import com.moengage.inapp.internal.ViewBuilder;
import kotlin.jvm.functions.Function0;

/** Runs one of several captured calls on a captured view builder, picked by {@code opcode}. */
public final class ViewBuilderCall implements Function0 {
    public final int opcode;
    public final ViewBuilder builder;

    /**
     * The builder comes before the opcode, as in SdkInstanceCall, and is stored without a null
     * check.
     */
    public ViewBuilderCall(ViewBuilder builder,  int opcode) {
        this.opcode = opcode;
        this.builder = builder;

    }

    @Override
    public final Object invoke() {
        // Opcodes 0 to 28 each map to one helper with no gaps, so every value in that range has
        // its own case.
        switch(opcode) {
            case 0: return ViewBuilder.M(builder);
            case 1: return ViewBuilder.f(builder);
            case 2: return ViewBuilder.o(builder);
            case 3: return ViewBuilder.k(builder);
            case 4: return ViewBuilder.i(builder);
            case 5: return ViewBuilder.q(builder);
            case 6: return ViewBuilder.Q(builder);
            case 7: return ViewBuilder.b(builder);
            case 8: return ViewBuilder.z(builder);
            case 9: return ViewBuilder.h(builder);
            case 10: return ViewBuilder.p(builder);
            case 11: return ViewBuilder.v(builder);
            case 12: return ViewBuilder.B(builder);
            case 13: return ViewBuilder.e(builder);
            case 14: return ViewBuilder.J(builder);
            case 15: return ViewBuilder.x(builder);
            case 16: return ViewBuilder.N(builder);
            case 17: return ViewBuilder.F(builder);
            case 18: return ViewBuilder.T(builder);
            case 19: return ViewBuilder.Y(builder);
            case 20: return ViewBuilder.G(builder);
            case 21: return ViewBuilder.W(builder);
            case 22: return ViewBuilder.U(builder);
            case 23: return ViewBuilder.l(builder);
            case 24: return ViewBuilder.S(builder);
            case 25: return ViewBuilder.r(builder);
            case 26: return ViewBuilder.w(builder);
            case 27: return ViewBuilder.R(builder);
            case 28: return ViewBuilder.s(builder);

        }
        // Catch-all for any opcode outside 0 to 28, so a value such as 29 or -1 runs
        // ViewBuilder.c.
        return ViewBuilder.c(builder);
    }

}
