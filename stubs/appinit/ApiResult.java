// Stand-in for firebase_core's pigeon PigeonInitializeResponse (the Flutter plugin is not served by the
// registry): an initialised app's name, options, data-collection setting and plugin constants.
package appinit;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiResult {
    public final String name;
    public final OptionsInput options;
    public final Boolean isAutomaticDataCollectionEnabled;
    public final Map<String, Object> pluginConstants;

    public ApiResult(String name, OptionsInput options, Boolean isAutomaticDataCollectionEnabled, Map<String, Object> pluginConstants) {
        this.name = name;
        this.options = options;
        this.isAutomaticDataCollectionEnabled = isAutomaticDataCollectionEnabled;
        this.pluginConstants = pluginConstants;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("name", name);
        map.put("options", options.toMap());
        map.put("isAutomaticDataCollectionEnabled", isAutomaticDataCollectionEnabled);
        map.put("pluginConstants", pluginConstants);
        return map;
    }
}
