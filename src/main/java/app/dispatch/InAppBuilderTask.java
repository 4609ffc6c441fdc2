/*
 * Packages a Context and an SdkInstance with a selector, so that one of seven static SDK entry
 * points can run later as a Runnable. Selectors 0 to 4 call InAppBuilderKt methods, 5 calls the
 * reports SyncHandler, and any other value calls RemoteLogManager. The two constructors differ
 * only in parameter order and store the same three fields. Each branch passes the context first
 * and the SDK instance second.
 */
package app.dispatch;

import android.content.Context;

import com.moengage.core.internal.data.reports.SyncHandler;
import com.moengage.core.internal.logger.RemoteLogManager;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inapp.internal.InAppBuilderKt;

/** Runs one of several SDK tasks taking a context and an SDK instance, chosen by {@code kind}. */
public final class InAppBuilderTask implements Runnable {
    /**
     * Mapping: 0 calls InAppBuilderKt.o, 1 calls h, 2 calls c, 3 calls n and 4 calls i. 5 calls
     * SyncHandler.f, and any other value calls RemoteLogManager.e.
     */
    public final int kind;
    public final Context context;
    public final SdkInstance sdkInstance;

    public InAppBuilderTask(Context context, SdkInstance sdkInstance, int kind) {
        this.kind = kind;
        this.context = context;
        this.sdkInstance = sdkInstance;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context;
        SdkInstance sdkInstance;
        switch (this.kind) {
            case 0:
                InAppBuilderKt.o(this.context, this.sdkInstance);
                break;
            case 1:
                InAppBuilderKt.h(this.context, this.sdkInstance);
                break;
            case 2:
                sdkInstance = this.sdkInstance;
                context = this.context;
                InAppBuilderKt.c(context, sdkInstance);
                break;
            case 3:
                sdkInstance = this.sdkInstance;
                context = this.context;
                InAppBuilderKt.n(context, sdkInstance);
                break;
            case 4:
                InAppBuilderKt.i(this.context, this.sdkInstance);
                break;
            case 5:
                sdkInstance = this.sdkInstance;
                context = this.context;
                SyncHandler.f(context, sdkInstance);
                break;
            default:
                RemoteLogManager.e(this.context, this.sdkInstance);
                break;
        }
    }

    /**
     * Only the parameter order differs from the first constructor. For example, new
     * InAppBuilderTask(ctx, sdk, 3) and new InAppBuilderTask(sdk, ctx, 3) store the same fields
     * and run the same task.
     */
    public InAppBuilderTask(SdkInstance sdkInstance, Context context, int kind) {
        this.kind = kind;
        this.sdkInstance = sdkInstance;
        this.context = context;
    }
}
