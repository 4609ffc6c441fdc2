// Stand-in for the engagement SDK's logout data handed to logout listeners.
package com.moengage.core.model;

public final class LogoutData {
    public final String appId;
    public final boolean isForcedLogout;

    public LogoutData(String appId, boolean isForcedLogout) {
        this.appId = appId;
        this.isForcedLogout = isForcedLogout;
    }
}
