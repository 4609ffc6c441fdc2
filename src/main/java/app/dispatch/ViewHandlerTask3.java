package app.dispatch;

import com.moengage.inapp.internal.ViewHandler;
import com.moengage.inapp.internal.model.AutoDismissCache;

import functions.ResultSupplier;

/** Invokes one of the {@link ViewHandler} auto-dismiss callbacks, chosen by {@code kind}. */
public final class ViewHandlerTask3 implements ResultSupplier {
    public final int kind;
    public final ViewHandler viewHandler;
    public final AutoDismissCache autoDismissCache;

    /**
     * The kind is the last argument. Every kind other than 0 selects n, so only 0 reaches z.
     */
    public ViewHandlerTask3(ViewHandler viewHandler, AutoDismissCache autoDismissCache, int kind) {
        this.kind = kind;
        this.viewHandler = viewHandler;
        this.autoDismissCache = autoDismissCache;
    }

    @Override // functions.ResultSupplier
    public final Object invoke() {
        int selected = kind;
        AutoDismissCache autoDismissCache = this.autoDismissCache;
        ViewHandler viewHandler = this.viewHandler;
        switch (selected) {
            case 0:
                return ViewHandler.z(viewHandler, autoDismissCache);
            // A newly added kind without its own case falls into this branch and runs n without
            // any error.
            default:
                return ViewHandler.n(viewHandler, autoDismissCache);
        }
    }
}
