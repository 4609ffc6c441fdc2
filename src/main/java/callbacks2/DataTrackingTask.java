/*
 * Captures a DataTrackingHandler, a Context and an Attribute so that run can later pass all three,
 * in that order, to one of three static DataTrackingHandler methods chosen by the selector fixed
 * at construction.
 */
package callbacks2;

import android.content.Context;

import com.moengage.core.internal.data.DataTrackingHandler;
import com.moengage.core.internal.model.Attribute;

public final class DataTrackingTask implements Runnable {

    public final DataTrackingHandler handler;

    public final Context context;

    public final Attribute attribute;

    /**
     * All fields are final and set once, so running the task twice passes the same handler,
     * context and attribute each time; none of them is null-checked here.
     */
    public DataTrackingTask(DataTrackingHandler handler, Context context, Attribute attribute, int i) {
        this.selector = i;
        this.handler = handler;
        this.context = context;
        this.attribute = attribute;
    }

    public final int selector;

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                Context context = this.context;
                Attribute attribute = this.attribute;
                DataTrackingHandler.k(handler, context, attribute);
                return;
            case 1:
                Context context0 = this.context;
                Attribute attribute0 = this.attribute;
                DataTrackingHandler.b(handler, context0, attribute0);
                return;
            // Every selector other than 0 and 1, negatives included, reaches this branch.
            default:
                Context context1 = this.context;
                Attribute attribute1 = this.attribute;
                DataTrackingHandler.n(handler, context1, attribute1);
                return;
        }
    }
}
