/*
 * Defers one of two MoEngageFlutterPlugin calls that take the plugin and a value of any type,
 * wrapped as Function0; selector 0 runs b0.
 */
package app.flutter.dispatch;

import com.moengage.flutter.MoEngageFlutterPlugin;

import kotlin.jvm.functions.Function0;

public final class MoEngageFlutterPluginValueCall implements Function0 {
    public final int selector;
    public final MoEngageFlutterPlugin plugin;
    public final Object value;

    public MoEngageFlutterPluginValueCall(MoEngageFlutterPlugin plugin, Object obj, int i) {
        this.selector = i;
        this.plugin = plugin;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return MoEngageFlutterPlugin.b0(this.plugin, this.value);
            // Any selector other than 0 runs v with the same plugin and value.
            default:
                return MoEngageFlutterPlugin.v(this.plugin, this.value);
        }
    }
}
