/*
 * Holds one ValueHolder and, when invoked as a no-argument Kotlin function, passes it to one of
 * two static DataUtilsKt functions: selector 0 picks the first, every other value the second.
 */
package callbacks2;

import com.moengage.core.internal.data.DataUtilsKt;

import runtime.ValueHolder;

import kotlin.jvm.functions.Function0;

/**
 * Calls the DataUtilsKt function chosen by the selector.
 */
public final class DataUtilsSupplier implements Function0 {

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
