/*
 * Holds one DataTrackingHandler and, when invoked as a no-argument Kotlin function, passes it to
 * one of eight static DataTrackingHandler methods picked by the integer given at construction,
 * returning that method's result unchanged.
 */
package callbacks2;

import com.moengage.core.internal.data.DataTrackingHandler;

import kotlin.jvm.functions.Function0;

/**
 * Calls the DataTrackingHandler accessor chosen by the selector.
 */
public final class DataTrackingSupplier implements Function0 {

    public final DataTrackingHandler handler;

    public DataTrackingSupplier(DataTrackingHandler handler, int i) {
        this.selector = i;
        this.handler = handler;
    }

    public final int selector;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return DataTrackingHandler.i(handler);
            case 1:
                return DataTrackingHandler.e(handler);
            case 2:
                return DataTrackingHandler.f(handler);
            case 3:
                return DataTrackingHandler.l(handler);
            case 4:
                return DataTrackingHandler.m(handler);
            case 5:
                return DataTrackingHandler.h(handler);
            case 6:
                return DataTrackingHandler.g(handler);
            // Selector 7 and any value outside 0 to 6, negatives included, land here, so an
            // out-of-range selector never fails but quietly calls this method.
            default:
                return DataTrackingHandler.c(handler);
        }
    }
}
