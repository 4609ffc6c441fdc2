// Stand-in for the android_intent_plus plugin's main class AndroidIntentPlugin (the Flutter plugin is not
// served by the registry): it puts the project's intent call handler (TaggedCallbackHandler over the
// IntentSender) on the plugin's channel.
package dev.fluttercommunity.plus.androidintent;

import callbacks.TaggedCallbackHandler;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

public class AndroidIntentPlugin implements FlutterPlugin {
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        Wg.V_2 sender = new Wg.V_2(binding.getApplicationContext());
        channel = new MethodChannel(binding.getBinaryMessenger(), "dev.fluttercommunity.plus/android_intent");
        channel.setMethodCallHandler(new TaggedCallbackHandler(sender));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
    }
}
