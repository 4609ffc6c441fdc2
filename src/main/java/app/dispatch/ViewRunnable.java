/*
 * Packages one of two deferred calls as a Runnable. Kind 0 forwards a container, view,
 * ViewHandler, payload, Context and tag to ViewHandler.X. Kind 1 forwards a tag, decor view id,
 * URL, asset dimensions and a CountDownLatch to InAppFileManager.f. Each constructor fixes the
 * kind and stores its arguments in shared Object fields, which run casts back according to that
 * kind.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.moengage.inapp.internal.ViewHandler;
import com.moengage.inapp.internal.model.CampaignPayload;
import com.moengage.inapp.internal.repository.InAppFileManager;

import java.util.concurrent.CountDownLatch;

public final class ViewRunnable implements Runnable {

    public ViewRunnable(FrameLayout container, View view, ViewHandler handler, CampaignPayload payload, Context context, String tag) {
        this.kind = 0;
        this.target = container;
        this.firstString = view;
        this.secondString = handler;
        this.values = payload;
        this.waiter = context;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                ViewHandler.X((FrameLayout)this.target, (View)this.firstString, (ViewHandler)this.secondString, (CampaignPayload)this.values, (Context)this.waiter, this.tag);
                return;
            default:
                InAppFileManager.f((InAppFileManager)this.target, this.tag, (String)this.firstString, (String)this.secondString, (int[])this.values, (CountDownLatch)this.waiter);
        }
    }

    /**
     * The same slots hold different types per kind: firstString is a View for kind 0 and a String
     * for kind 1. The casts in run rely on the kind each constructor sets.
     */
    public final Object target;
    public final Object firstString;
    public final Object secondString;
    public final Object values;
    public final Object waiter;
    public final String tag;
    public final int kind;

    public ViewRunnable(InAppFileManager fileManager, String tag, String activityDecorViewId, String url,
                        int[] assetDimensions, CountDownLatch latch) {
        this.kind = 1;
        this.target = fileManager;
        this.tag = tag;
        this.firstString = activityDecorViewId;
        this.secondString = url;
        this.values = assetDimensions;
        this.waiter = latch;
    }
}
