/*
 * Bridges two listener interfaces to a single Flutter MethodChannel.Result that is fixed at
 * construction. Identity maps and user-deletion results are each handed, together with that stored
 * result, to a static MoEngageFlutterPlugin method.
 */
package app.flutter.dispatch;

import io.flutter.plugin.common.MethodChannel;

import com.moengage.core.listeners.UserDeletionListener;
import com.moengage.core.model.user.deletion.UserDeletionData;
import com.moengage.flutter.MoEngageFlutterPlugin;
import com.moengage.plugin.base.internal.model.listeners.data.UserIdentityListener;

import java.util.Map;

public final class UserListenerAdapter implements UserIdentityListener, UserDeletionListener {
    public final MethodChannel.Result target;

    public UserListenerAdapter(MethodChannel.Result methodResult) {
        this.target = methodResult;
    }

    @Override // com.moengage.plugin.base.internal.model.listeners.data.UserIdentityListener
    public void onIdentityAvailable(Map map) {
        // The map is forwarded to q0 as received, with no null or empty check here.
        MoEngageFlutterPlugin.q0(this.target, map);
    }

    @Override // com.moengage.core.listeners.UserDeletionListener
    public void onResult(UserDeletionData userDeletionData) {
        // The deletion data likewise goes to B0 unchecked.
        MoEngageFlutterPlugin.B0(this.target, userDeletionData);
    }
}
