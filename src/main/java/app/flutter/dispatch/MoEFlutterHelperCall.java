/*
 * Defers one of two MoEFlutterHelper static calls on a stored helper behind Function0; selector 0
 * runs b.
 */
package app.flutter.dispatch;

import com.moengage.flutter.MoEFlutterHelper;

import kotlin.jvm.functions.Function0;

public final class MoEFlutterHelperCall implements Function0 {
    public final int selector;
    public final MoEFlutterHelper helper;

    public MoEFlutterHelperCall(MoEFlutterHelper helper, int i) {
        this.selector = i;
        this.helper = helper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return MoEFlutterHelper.b(this.helper);
            // Every other selector value, not only 1, calls MoEFlutterHelper.a.
            default:
                return MoEFlutterHelper.a(this.helper);
        }
    }
}
