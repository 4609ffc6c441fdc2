// Stand-in for the engagement SDK's logout handler: its job that tells a logout listener (a).
package com.moengage.core.internal;

import com.moengage.core.listeners.OnLogoutCompleteListener;
import com.moengage.core.model.LogoutData;

public class LogoutHandler {
    /** Tells [listener] that the logout of [data] completed. */
    public static void a(OnLogoutCompleteListener listener, LogoutData data, LogoutHandler handler) {
        listener.onLogoutComplete(data);
    }
}
