// Stand-in for the engagement plugin base's listener of the user's identities.
package com.moengage.plugin.base.internal.model.listeners.data;

import java.util.Map;

public interface UserIdentityListener {
    void onIdentityAvailable(Map identities);
}
