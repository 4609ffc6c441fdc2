/*
 * Defers one of four static ViewHandler calls that take the handler and an InAppConfigMeta. Invoke
 * forwards the pair captured at construction and returns whatever the call returns.
 */
package app.dispatch;

import com.moengage.inapp.internal.ViewHandler;
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta;

import kotlin.jvm.functions.Function0;

/** Adapter for the ViewHandler methods that take the handler and the meta model. */
public final class ViewHandlerMetaTask implements Function0 {

    public final int caseIndex;
    public final ViewHandler handler;
    public final InAppConfigMeta meta;

    public ViewHandlerMetaTask(ViewHandler handler, InAppConfigMeta meta, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.meta = meta;
    }

    @Override
    public Object invoke() {
        // 0, 1 and 2 pick H, F and R. 3 and every index outside 0 to 2 pick U.
        switch (caseIndex) {
            case 0: return ViewHandler.H(handler, meta);
            case 1: return ViewHandler.F(handler, meta);
            case 2: return ViewHandler.R(handler, meta);
            default: return ViewHandler.U(handler, meta);
        }
    }
}
