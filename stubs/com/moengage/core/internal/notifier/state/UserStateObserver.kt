// Stand-in for the engagement SDK's user-state observer interface and the state it is told of.
package com.moengage.core.internal.notifier.state

import com.moengage.core.internal.collection.DataMap

fun interface UserStateObserver {
    fun onStateChange(data: UserStateData)
}

enum class UserState {
    LOGOUT_STARTED, LOGOUT_COMPLETED, SESSION_CHANGED, USER_DELETED, USER_IDENTITY_SET,
    USER_IDENTITY_UPDATED, USER_REGISTERED, USER_UN_REGISTERED, USER_UNIQUE_ID_SET
}

data class UserStateData(val userState: UserState, val isImmediate: Boolean, val data: DataMap)
