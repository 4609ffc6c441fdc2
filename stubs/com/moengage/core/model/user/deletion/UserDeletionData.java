// Stand-in for the engagement SDK's user deletion result.
package com.moengage.core.model.user.deletion;

public final class UserDeletionData {
    public final String appId;
    public final boolean isSuccess;

    public UserDeletionData(String appId, boolean isSuccess) {
        this.appId = appId;
        this.isSuccess = isSuccess;
    }
}
