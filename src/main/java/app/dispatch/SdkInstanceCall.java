/*
 * Defers one of three static helpers that each take the captured SdkInstance, to be run later
 * through invoke. Opcodes 0 and 1 choose their helpers, and every other value calls
 * SdkInstanceManager.e.
 */
package app.dispatch;

import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.data.reports.ReportsManager;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inapp.internal.UtilsKt;
import kotlin.jvm.functions.Function0;

/** Runs one of several captured calls on a captured SDK instance, picked by {@code opcode}. */
public final class SdkInstanceCall implements Function0 {
    public final int opcode;
    public final SdkInstance instance;

    /**
     * The instance comes before the opcode here, the reverse of ListTaskCall's constructor.
     */
    public SdkInstanceCall(SdkInstance si, int opcode) {
        this.opcode = opcode;
        this.instance = si;
    }

    @Override
    public final Object invoke() {
        switch (opcode) {
            case 0: return UtilsKt.L(instance);
            case 1: return ReportsManager.o(instance);
        }
        return SdkInstanceManager.e(instance);
    }
}
