// Stand-in for firebase_core's FlutterFirebaseCorePlugin state (named ApiClient by the optimizer; the Flutter
// plugin is not served by the registry): the application context and each app's custom auth domain.
package appinit;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ApiClient {
    /** Each app's auth domain, by app name. */
    public static final Map<String, String> authDomains = new HashMap<>();

    public final Context context;

    public ApiClient(Context context) {
        this.context = context;
    }
}
