// Stand-in for the engagement SDK's user deletion listener: told whether the user's data was deleted.
package com.moengage.core.listeners;

import com.moengage.core.model.user.deletion.UserDeletionData;

public interface UserDeletionListener {
    void onResult(UserDeletionData data);
}
