// Stand-in for firebase_auth pigeon FirebaseAuthUserHostApi channel handler (api, which method) (an optimized-build
// alias of a library internal): each user method acts on the app's current user, found through the project's
// MultiTypeCallback.getFirebaseAuth. Firebase sign-in is a plain stand-in that signs nobody in, so there is no
// current user and each call is answered with the plugin's no-user error.
package Qe;

import app.callbacks2.MultiTypeCallback;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class s_2 implements BasicMessageChannel.MessageHandler<Object> {
    public final Object api;
    public final int kind;

    public s_2(Object api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    /** The first argument names the app: [appName, tenantId] (or a map with those keys). */
    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        Object first = ((List<?>) message).get(0);
        o_2 app = new o_2();
        if (first instanceof List) {
            List<?> fields = (List<?>) first;
            app.a = (String) fields.get(0);
            app.b = fields.size() > 1 ? (String) fields.get(1) : null;
        } else {
            app.a = (String) ((Map<?, ?>) first).get("appName");
            app.b = (String) ((Map<?, ?>) first).get("tenantId");
        }
        // api and kind go unused; pigeon's handler calls the matching method on api.
        P7.p_2 user = MultiTypeCallback.getFirebaseAuth(app);
        if (user == null) {
            reply.reply(Arrays.asList("NO_CURRENT_USER", "No user currently signed in.", null));
        }
    }
}
