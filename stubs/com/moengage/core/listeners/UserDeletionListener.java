// Stand-in for the engagement SDK's user deletion listener: told whether the user's data was deleted.
package com.moengage.core.listeners;

public interface UserDeletionListener {
    void onResult(boolean isSuccess);
}
