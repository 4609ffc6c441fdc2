/*
 * Holds one ScreenNameTrackingHelper and, when invoked as a no-argument Kotlin function, forwards
 * it to one of three static ScreenNameTrackingHelper methods chosen by the selector, returning
 * whatever that method returns.
 */
package callbacks2;

import com.moengage.core.internal.data.ScreenNameTrackingHelper;

import kotlin.jvm.functions.Function0;

/**
 * Calls the ScreenNameTrackingHelper accessor chosen by the selector.
 */
public final class ScreenNameSupplier implements Function0 {

    public final ScreenNameTrackingHelper helper;

    public ScreenNameSupplier(ScreenNameTrackingHelper helper, int i) {
        this.selector = i;
        this.helper = helper;
    }

    public final int selector;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ScreenNameTrackingHelper.a(helper);
            case 1:
                return ScreenNameTrackingHelper.d(helper);
            // Selector 2 and every value other than 0 or 1 fall through here.
            default:
                return ScreenNameTrackingHelper.b(helper);
        }
    }
}
