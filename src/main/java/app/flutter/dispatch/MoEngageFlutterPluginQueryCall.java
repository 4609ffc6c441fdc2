/*
 * Defers one of fourteen MoEngageFlutterPlugin static calls that take only the plugin, behind
 * Function0. The constructor fixes the plugin and the selector, and invoke switches on the
 * selector and returns the chosen call's result.
 */
package app.flutter.dispatch;

import com.moengage.flutter.MoEngageFlutterPlugin;

import kotlin.jvm.functions.Function0;

public final class MoEngageFlutterPluginQueryCall implements Function0 {
    public final int selector;
    public final MoEngageFlutterPlugin plugin;

    /**
     * The selector should match a case from 0 to 12; the plugin is stored as given and passed
     * unchanged to the call.
     */
    public MoEngageFlutterPluginQueryCall(MoEngageFlutterPlugin plugin, int i) {
        this.selector = i;
        this.plugin = plugin;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return MoEngageFlutterPlugin.a(this.plugin);
            case 1:
                return MoEngageFlutterPlugin.C0(this.plugin);
            case 2:
                return MoEngageFlutterPlugin.h0(this.plugin);
            case 3:
                return MoEngageFlutterPlugin.r(this.plugin);
            case 4:
                return MoEngageFlutterPlugin.f(this.plugin);
            case 5:
                return MoEngageFlutterPlugin.l0(this.plugin);
            case 6:
                return MoEngageFlutterPlugin.m(this.plugin);
            case 7:
                return MoEngageFlutterPlugin.x0(this.plugin);
            case 8:
                return MoEngageFlutterPlugin.p0(this.plugin);
            case 9:
                return MoEngageFlutterPlugin.a0(this.plugin);
            case 10:
                return MoEngageFlutterPlugin.U(this.plugin);
            case 11:
                return MoEngageFlutterPlugin.Y(this.plugin);
            case 12:
                return MoEngageFlutterPlugin.y(this.plugin);
            // Any selector outside 0 to 12, negatives included, falls to j0, so an unknown value
            // still runs a call instead of throwing.
            default:
                return MoEngageFlutterPlugin.j0(this.plugin);
        }
    }
}
