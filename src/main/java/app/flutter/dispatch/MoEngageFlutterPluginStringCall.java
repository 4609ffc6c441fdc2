/*
 * Packs a MoEngageFlutterPlugin, a string and a selector into a Function0 whose invoke runs one of
 * twenty-two static plugin calls, passing the plugin and that string and returning the call's
 * result. All three values are set once in the constructor, so an instance always runs the same
 * call with the same text.
 */
package app.flutter.dispatch;

import com.moengage.flutter.MoEngageFlutterPlugin;

import kotlin.jvm.functions.Function0;

public final class MoEngageFlutterPluginStringCall implements Function0 {
    public final int selector;
    public final MoEngageFlutterPlugin plugin;
    public final String text;

    /**
     * The arguments come as plugin, string, selector. The string is passed on as is, so a null
     * reaches the chosen plugin call unchanged.
     */
    public MoEngageFlutterPluginStringCall(MoEngageFlutterPlugin plugin, String str, int i) {
        this.selector = i;
        this.plugin = plugin;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case maps one selector to one call; the numbers are arbitrary keys, so the code
        // that creates these objects and this table must agree.
        switch (this.selector) {
            case 0:
                return MoEngageFlutterPlugin.f0(this.plugin, this.text);
            case 1:
                return MoEngageFlutterPlugin.o0(this.plugin, this.text);
            case 2:
                return MoEngageFlutterPlugin.C(this.plugin, this.text);
            case 3:
                return MoEngageFlutterPlugin.d0(this.plugin, this.text);
            case 4:
                return MoEngageFlutterPlugin.H(this.plugin, this.text);
            case 5:
                return MoEngageFlutterPlugin.w(this.plugin, this.text);
            case 6:
                return MoEngageFlutterPlugin.A(this.plugin, this.text);
            case 7:
                return MoEngageFlutterPlugin.B(this.plugin, this.text);
            case 8:
                return MoEngageFlutterPlugin.u(this.plugin, this.text);
            case 9:
                return MoEngageFlutterPlugin.k(this.plugin, this.text);
            case 10:
                return MoEngageFlutterPlugin.X(this.plugin, this.text);
            case 11:
                return MoEngageFlutterPlugin.h(this.plugin, this.text);
            case 12:
                return MoEngageFlutterPlugin.L(this.plugin, this.text);
            case 13:
                return MoEngageFlutterPlugin.j(this.plugin, this.text);
            case 14:
                return MoEngageFlutterPlugin.t0(this.plugin, this.text);
            case 15:
                return MoEngageFlutterPlugin.x(this.plugin, this.text);
            case 16:
                return MoEngageFlutterPlugin.T(this.plugin, this.text);
            case 17:
                return MoEngageFlutterPlugin.S(this.plugin, this.text);
            case 18:
                return MoEngageFlutterPlugin.l(this.plugin, this.text);
            case 19:
                return MoEngageFlutterPlugin.q(this.plugin, this.text);
            case 20:
                return MoEngageFlutterPlugin.k0(this.plugin, this.text);
            // Values outside 0 to 20, negatives included, all land here and call c0.
            default:
                return MoEngageFlutterPlugin.c0(this.plugin, this.text);
        }
    }
}
