// Stand-in for awesome_notifications' Flutter plugin (a Flutter plugin, not on Maven): its method channel
// "awesome_notifications" with the published badge-counter and localization methods, whose values are kept in the
// SQLite primitives store through the project's KindDispatcher codecs.
package me.carda.awesome_notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Locale;

import me.carda.awesome_notifications.core.databases.SQLitePrimitivesDB;

public class AwesomeNotificationsPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private static final String BADGE = "globalBadgeCounter";
    private static final String LOCALIZATION = "localization";
    private MethodChannel channel;
    private SQLitePrimitivesDB store;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        Context context = binding.getApplicationContext();
        store = new SQLitePrimitivesDB(context);
        channel = new MethodChannel(binding.getBinaryMessenger(), "awesome_notifications");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        store.close();
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        switch (call.method) {
            case "setGlobalBadgeCounter":
                Integer amount = call.argument("amount");
                if (amount == null) {
                    result.error("INVALID_ARGUMENTS", "amount is required", null);
                    return;
                }
                store.put(SQLitePrimitivesDB.INTEGER, BADGE, amount);
                result.success(null);
                return;
            case "getGlobalBadgeCounter":
                Object count = store.get(SQLitePrimitivesDB.INTEGER, BADGE);
                result.success(count == null ? 0 : count);
                return;
            case "incrementGlobalBadgeCounter":
                Object current = store.value(SQLitePrimitivesDB.INTEGER, BADGE);
                int next = (current == null ? 0 : (Integer) current) + 1;
                store.put(SQLitePrimitivesDB.INTEGER, BADGE, next);
                result.success(next);
                return;
            case "setLocalization":
                // No language code: the device's own language.
                String languageCode = call.argument("languageCode");
                String code = languageCode != null ? languageCode : Locale.getDefault().toLanguageTag();
                store.put(SQLitePrimitivesDB.STRING, LOCALIZATION, code.toLowerCase(Locale.ROOT));
                result.success(true);
                return;
            case "getLocalization":
                Object stored = store.get(SQLitePrimitivesDB.STRING, LOCALIZATION);
                result.success(stored != null ? stored : Locale.getDefault().toLanguageTag().toLowerCase(Locale.ROOT));
                return;
            // Any method besides these five badge and localization calls gets notImplemented in
            // this stub, unlike the awesome_notifications plugin, which also answers calls that
            // create, schedule and cancel notifications.
            default:
                result.notImplemented();
        }
    }
}
