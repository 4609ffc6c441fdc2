// Stand-in for freeRASP's Flutter plugin: freeRASP is not on the class path. Its method channel
// (talsec.app/freerasp/methods, method "start" with the config as JSON) builds the check engine, runs the
// installed-app check once and reports what it finds to the Dart side over the plugin's pigeon API, then runs
// the engine's file-system check (action/DispatchTask case 3) and answers its outcome.
package rasp;

import android.content.Context;

import androidx.annotation.NonNull;

import action.DispatchTask;
import app.callbacks2.CallbackDispatcher;
import app.callbacks3.FlyyCallbackHandler;
import app.dispatch.SwitchTask;
import config.ScanConfig;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import pigeon.RaspPigeonApi;
import platform.bridge.AppScanner;
import platform.bridge.CacheHolder;
import platform.bridge.ChannelHandler;
import platform.bridge.FoundEntry;
import platform.bridge.PermissionEntry;
import platform.bridge.ResultCollector;
import platform.bridge.ScanOutcome;
import platform.bridge.StringsImpl;
import threats.SuspiciousPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RaspPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private Context context;
    private BinaryMessenger messenger;
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        messenger = binding.getBinaryMessenger();
        channel = new MethodChannel(messenger, "talsec.app/freerasp/methods");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        if (!"start".equals(call.method)) {
            result.notImplemented();
            return;
        }
        try {
            result.success(start(config(new JSONObject((String) call.argument("config")))));
        } catch (JSONException | RuntimeException e) {
            result.error("start-failed", e.toString(), null);
        }
    }

    /** Runs the installed-app check and reports the suspicious packages; answers the check's outcome. */
    private Map<String, Object> start(ScanConfig config) {
        CacheHolder.open(context);
        new ChannelHandler(context, config);
        AppScanner scanner = new AppScanner(new CallbackDispatcher(config));
        LinkedHashSet<ResultCollector> collectors = new LinkedHashSet<>();
        LinkedHashSet<SuspiciousPackage> found = new LinkedHashSet<>();
        ScanOutcome outcome = (ScanOutcome) new SwitchTask(context.getPackageManager(), scanner, collectors, found, 5).invoke();
        if (!found.isEmpty()) {
            MalwareListener listener = new MalwareListener();
            listener.context = context;
            listener.api = new RaspPigeonApi(messenger);
            new FlyyCallbackHandler<Object>(listener, 0).reportSuspiciousApps(new ArrayList<>(found));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("passed", outcome.passed);
        List<List<Object>> findings = new ArrayList<>();
        for (ResultCollector collector : collectors) {
            for (Object entry : collector.entries) {
                findings.add(entry instanceof FoundEntry
                        ? Arrays.<Object>asList(((FoundEntry) entry).label, ((FoundEntry) entry).value)
                        : Arrays.<Object>asList(((PermissionEntry) entry).label, ((PermissionEntry) entry).permissions));
            }
        }
        answer.put("findings", findings);
        // The engine's file-system check (patterns in the app's paths and a file, then the native check).
        StringsImpl deviceCheck = new StringsImpl();
        answer.put("deviceCheckPassed", ((ScanOutcome) new DispatchTask(3, deviceCheck, context).invoke()).passed);
        answer.put("deviceCheckErrors", deviceCheck.errors.size());
        return answer;
    }

    /** The plugin's config: androidConfig with its malwareConfig lists. */
    private static ScanConfig config(JSONObject json) throws JSONException {
        JSONObject android = json.getJSONObject("androidConfig");
        JSONObject malware = android.optJSONObject("malwareConfig");
        ScanConfig config = new ScanConfig();
        config.configId = android.optString("packageName", null);
        if (malware != null) {
            config.keys = strings(malware.optJSONArray("blacklistedPackageNames"));
            config.values = strings(malware.optJSONArray("blacklistedHashes"));
            config.extras = strings(malware.optJSONArray("whitelistedInstallationSources"));
            JSONArray groups = malware.optJSONArray("suspiciousPermissions");
            if (groups != null) {
                config.groups = new String[groups.length()][];
                for (int i = 0; i < groups.length(); i++) {
                    config.groups[i] = strings(groups.getJSONArray(i));
                }
            }
        }
        return config;
    }

    private static String[] strings(JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }
        String[] items = new String[array.length()];
        for (int i = 0; i < items.length; i++) {
            items[i] = array.getString(i);
        }
        return items;
    }
}
