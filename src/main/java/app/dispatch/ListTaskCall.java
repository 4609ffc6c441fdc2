/*
 * Defers one of three static helpers that each take only the captured list, to be run later
 * through invoke. Opcodes 0 and 1 pick their own helpers, and any other value calls
 * CoreRepository.n.
 */
package app.dispatch;

import com.moengage.core.internal.repository.CoreRepository;
import com.moengage.inapp.internal.UtilsKt;
import com.moengage.inapp.internal.engine.ViewEngineUtilsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

/** Runs one of several captured calls on a captured list, picked by {@code opcode}. */
public final class ListTaskCall implements Function0 {
    public final int opcode;
    public final List list;


    public ListTaskCall(int opcode , List list) {
        this.opcode = opcode;
        this.list = list;

    }

    @Override
    public final Object invoke() {
        switch (opcode) {
            case 0: return UtilsKt.t(list);
            case 1: return ViewEngineUtilsKt.K(list);
        }
        return CoreRepository.n(list);
    }
}
