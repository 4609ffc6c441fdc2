/*
 * Binds a ViewHandler to an AutoDismissCache so that one of two static ViewHandler methods can run
 * later through Function0, returning that method's result. Selector 0 calls z, and any other value
 * calls n. Both receive the handler first and the cache second.
 */
package app.dispatch;

import com.moengage.inapp.internal.ViewHandler;
import com.moengage.inapp.internal.model.AutoDismissCache;

import kotlin.jvm.functions.Function0;

/** Invokes one of the {@link ViewHandler} auto-dismiss callbacks, chosen by {@code kind}. */
public final class ViewHandlerTask3 implements Function0 {
    public final int kind;
    public final ViewHandler viewHandler;
    public final AutoDismissCache autoDismissCache;

    public ViewHandlerTask3(ViewHandler viewHandler, AutoDismissCache autoDismissCache, int kind) {
        this.kind = kind;
        this.viewHandler = viewHandler;
        this.autoDismissCache = autoDismissCache;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Locals hold the final fields for the switch, so every invoke on this instance passes the
        // same handler and cache.
        int selected = kind;
        AutoDismissCache autoDismissCache = this.autoDismissCache;
        ViewHandler viewHandler = this.viewHandler;
        switch (selected) {
            case 0:
                return ViewHandler.z(viewHandler, autoDismissCache);
            default:
                return ViewHandler.n(viewHandler, autoDismissCache);
        }
    }
}
