package callbacks2;

import com.moengage.core.internal.data.DataUtilsKt;

import runtime.ValueHolder;

import functions.ResultSupplier;

/**
 * Calls the DataUtilsKt function chosen by the selector.
 */
public final class DataUtilsSupplier implements ResultSupplier {

    public final ValueHolder source;

    public DataUtilsSupplier(ValueHolder source, int i) {
        this.selector = i;
        this.source = source;
    }

    public final int selector;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return DataUtilsKt.a(source);
            default:
                return DataUtilsKt.g(source);
        }
    }
}
