/*
 * Binds a MoEngageFlutterPlugin and a Flutter MethodCall to one of seven static plugin calls,
 * exposed as Function0 so the request can be run later; invoke chooses the call by selector and
 * passes both stored values to it.
 */
package app.flutter.dispatch;

import io.flutter.plugin.common.MethodCall;

import com.moengage.flutter.MoEngageFlutterPlugin;

import kotlin.jvm.functions.Function0;

public final class MoEngageFlutterPluginRequestCall implements Function0 {
    public final int selector;
    public final MoEngageFlutterPlugin plugin;
    public final MethodCall payload;

    /**
     * The selector is the last parameter here, after the plugin and the method call.
     */
    public MoEngageFlutterPluginRequestCall(MoEngageFlutterPlugin plugin, MethodCall methodCall, int i) {
        this.selector = i;
        this.plugin = plugin;
        this.payload = methodCall;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return MoEngageFlutterPlugin.P(this.plugin, this.payload);
            case 1:
                return MoEngageFlutterPlugin.u0(this.plugin, this.payload);
            case 2:
                return MoEngageFlutterPlugin.r0(this.plugin, this.payload);
            case 3:
                return MoEngageFlutterPlugin.W(this.plugin, this.payload);
            case 4:
                return MoEngageFlutterPlugin.s(this.plugin, this.payload);
            case 5:
                return MoEngageFlutterPlugin.n(this.plugin, this.payload);
            default:
                return MoEngageFlutterPlugin.I(this.plugin, this.payload);
        }
    }
}
