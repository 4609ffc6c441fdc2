/*
 * Holds one PropertiesBuilder and, when invoked as a no-argument Kotlin function, passes it to one
 * of four static PropertiesBuilder methods chosen by the selector, returning that method's result
 * as is.
 */
package callbacks2;

import com.moengage.core.internal.data.PropertiesBuilder;

import kotlin.jvm.functions.Function0;

/**
 * Calls the PropertiesBuilder accessor chosen by the selector.
 */
public final class PropertiesSupplier implements Function0 {

    public final PropertiesBuilder builder;

    public PropertiesSupplier(PropertiesBuilder builder, int i) {
        this.selector = i;
        this.builder = builder;
    }

    public final int selector;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return PropertiesBuilder.a(builder);
            case 1:
                return PropertiesBuilder.c(builder);
            case 2:
                return PropertiesBuilder.b(builder);
            // Selector 3 and any value outside 0 to 2 end here.
            default:
                return PropertiesBuilder.d(builder);
        }
    }
}
