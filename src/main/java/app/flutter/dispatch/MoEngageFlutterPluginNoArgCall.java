/*
 * Turns a selector and a MoEngageFlutterPlugin into a Function0 whose invoke runs one of thirty
 * static plugin calls that take only the plugin, so the work can be queued or handed on as a plain
 * lambda value and run later. The selector is fixed at construction, so an instance always runs
 * the same call, and invoke returns whatever that call returns.
 */
package app.flutter.dispatch;

import com.moengage.flutter.MoEngageFlutterPlugin;

import kotlin.jvm.functions.Function0;

public final class MoEngageFlutterPluginNoArgCall implements Function0 {
    public final int selector;
    public final MoEngageFlutterPlugin plugin;

    /**
     * The plugin comes before the selector. Values 0 to 28 pick a specific call, and any other
     * value, including a negative one, picks the default branch.
     */
    public MoEngageFlutterPluginNoArgCall(MoEngageFlutterPlugin plugin, int i) {
        this.selector = i;
        this.plugin = plugin;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The case numbers are only keys into this table and say nothing about the order in which
        // calls run; swapping two cases changes which plugin call every creator of those selectors
        // gets.
        switch (this.selector) {
            case 0:
                return MoEngageFlutterPlugin.A0(this.plugin);
            case 1:
                return MoEngageFlutterPlugin.b(this.plugin);
            case 2:
                return MoEngageFlutterPlugin.K(this.plugin);
            case 3:
                return MoEngageFlutterPlugin.t(this.plugin);
            case 4:
                return MoEngageFlutterPlugin.e0(this.plugin);
            case 5:
                return MoEngageFlutterPlugin.v0(this.plugin);
            case 6:
                return MoEngageFlutterPlugin.D(this.plugin);
            case 7:
                return MoEngageFlutterPlugin.g0(this.plugin);
            case 8:
                return MoEngageFlutterPlugin.z0(this.plugin);
            case 9:
                return MoEngageFlutterPlugin.c(this.plugin);
            case 10:
                return MoEngageFlutterPlugin.O(this.plugin);
            case 11:
                return MoEngageFlutterPlugin.M(this.plugin);
            case 12:
                return MoEngageFlutterPlugin.N(this.plugin);
            case 13:
                return MoEngageFlutterPlugin.e(this.plugin);
            case 14:
                return MoEngageFlutterPlugin.Z(this.plugin);
            case 15:
                return MoEngageFlutterPlugin.p(this.plugin);
            case 16:
                return MoEngageFlutterPlugin.V(this.plugin);
            case 17:
                return MoEngageFlutterPlugin.m0(this.plugin);
            case 18:
                return MoEngageFlutterPlugin.i0(this.plugin);
            case 19:
                return MoEngageFlutterPlugin.y0(this.plugin);
            case 20:
                return MoEngageFlutterPlugin.w0(this.plugin);
            case 21:
                return MoEngageFlutterPlugin.s0(this.plugin);
            case 22:
                return MoEngageFlutterPlugin.n0(this.plugin);
            case 23:
                return MoEngageFlutterPlugin.R(this.plugin);
            case 24:
                return MoEngageFlutterPlugin.Q(this.plugin);
            case 25:
                return MoEngageFlutterPlugin.i(this.plugin);
            case 26:
                return MoEngageFlutterPlugin.o(this.plugin);
            case 27:
                return MoEngageFlutterPlugin.z(this.plugin);
            case 28:
                return MoEngageFlutterPlugin.g(this.plugin);
            // Any value outside 0 to 28 reaches E, so a mistyped selector runs E instead of
            // failing.
            default:
                return MoEngageFlutterPlugin.E(this.plugin);
        }
    }
}
