// Stand-in for firebase_core's pigeon PigeonFirebaseOptions (the Flutter plugin is not served by the registry):
// the options an app is initialised with, as the Dart side names them.
package appinit;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OptionsInput {
    public String apiKey;
    public String applicationId;
    public String messagingSenderId;
    public String projectId;
    public String authDomain;
    public String databaseUrl;
    public String storageBucket;
    public String trackingId;

    /** From the Dart side's map: apiKey, appId, messagingSenderId, projectId, authDomain, databaseURL, storageBucket, trackingId. */
    public static OptionsInput fromMap(Map<?, ?> map) {
        OptionsInput input = new OptionsInput();
        // Pigeon's setters refuse a null apiKey, appId, messagingSenderId or projectId, while this
        // stub keeps null.
        input.apiKey = (String) map.get("apiKey");
        input.applicationId = (String) map.get("appId");
        input.messagingSenderId = (String) map.get("messagingSenderId");
        input.projectId = (String) map.get("projectId");
        input.authDomain = (String) map.get("authDomain");
        input.databaseUrl = (String) map.get("databaseURL");
        input.storageBucket = (String) map.get("storageBucket");
        input.trackingId = (String) map.get("trackingId");
        return input;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("apiKey", apiKey);
        map.put("appId", applicationId);
        map.put("messagingSenderId", messagingSenderId);
        map.put("projectId", projectId);
        map.put("authDomain", authDomain);
        map.put("databaseURL", databaseUrl);
        map.put("storageBucket", storageBucket);
        map.put("trackingId", trackingId);
        return map;
    }
}
