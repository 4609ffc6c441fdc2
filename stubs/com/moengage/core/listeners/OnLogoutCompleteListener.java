// Stand-in for the engagement SDK's logout listener.
package com.moengage.core.listeners;

import com.moengage.core.model.LogoutData;

public interface OnLogoutCompleteListener {
    void onLogoutComplete(LogoutData data);
}
