/*
 * Announces user and session lifecycle changes to registered UserStateObserver instances: logout,
 * session change, identity set or update, registration, unregistration, deletion and unique id
 * set. Each on-method logs, builds a small data map (or an empty one), and wraps it in
 * UserStateData with a UserState and an isImmediate flag. It then calls notifyObservers, which
 * iterates the synchronized observer set under its lock. Only notifyObservers guards with
 * try/catch; the map building in the on-methods runs unguarded, so any exception it raises reaches
 * the caller.
 */
package com.moengage.core.internal.notifier.state

import com.moengage.core.internal.analytics.trafficSourceToJson
import com.moengage.core.internal.collection.buildDataMap
import com.moengage.core.internal.collection.emptyDataMap
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.analytics.UserSession
import java.util.Collections

internal class UserStateNotifier(private val sdkInstance: SdkInstance) {

    /**
     * Same tag text as AppStateNotifier, so log lines from the two classes share one prefix.
     */
    private val tag = "Core_StateNotifier"

    /**
     * A LinkedHashSet behind a synchronized wrapper: registration order is notification order, and
     * duplicates by equals collapse to one entry.
     */
    private val observers: MutableSet<UserStateObserver> = Collections.synchronizedSet(mutableSetOf())

    /**
     * Registers the specified [observer] to receive notification about currently events that are user
     * state related. These events are:
     * 1. **all** user/session/login related events. Please refer to [UserState] for a complete list.
     */
    fun addObserver(observer: UserStateObserver) {
        try {
            observers.add(observer)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag addObserver() : " }
        }
    }

    /**
     * Unregisters the specified [observer] from receiving user state related events
     */
    fun removeObserver(observer: UserStateObserver) {
        try {
            observers.remove(observer)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag removeObserver() : " }
        }
    }

    /**
     * Logout start is sent with isImmediate false, as are user deletion and unregistration; every
     * other state in this class is sent as immediate.
     */
    fun onLogoutStarted(isForced: Boolean) {
        sdkInstance.logger.log { "$tag onLogoutStarted() : " }
        val data = buildDataMap {
            put("isForced", isForced)
        }
        // data carries isForced unchanged; onLogoutCompleted sends the same key.
        notifyObservers(
            userStateData = UserStateData(
                userState = UserState.LOGOUT_STARTED,
                isImmediate = false,
                data = data
            )
        )
    }

    fun onLogoutCompleted(isForced: Boolean) {
        sdkInstance.logger.log { "$tag onLogoutCompleted() : " }
        val data = buildDataMap {
            put("isForced", isForced)
        }
        notifyObservers(
            userStateData = UserStateData(
                userState = UserState.LOGOUT_COMPLETED,
                isImmediate = true,
                data = data
            )
        )
    }

    fun onSessionChanged(session: UserSession) {
        sdkInstance.logger.log { "$tag onSessionChanged() : session - $session" }
        val data = buildDataMap {
            put("sessionId", session.sessionId)
            put("startTime", session.startTime)
            // The source key is added only when trafficSourceToJson returns non-null; a session
            // whose source gives null yields a map holding just sessionId and startTime.
            session.source.trafficSourceToJson()?.let { put("source", it) }
        }
        notifyObservers(
            userStateData = UserStateData(
                userState = UserState.SESSION_CHANGED,
                isImmediate = true,
                data = data
            )
        )
    }

    fun onUserDeletion() {
        sdkInstance.logger.log { "$tag onUserDeletion() : " }
        notifyObservers(
            userStateData = UserStateData(
                userState = UserState.USER_DELETED,
                isImmediate = false,
                data = emptyDataMap()
            )
        )
    }

    fun onUserIdentitySet(identities: Map<String, String>) {
        sdkInstance.logger.log { "$tag onUserIdentitySet() : $identities" }
        val data = buildDataMap {
            put("identities", identities)
        }
        notifyObservers(
            userStateData = UserStateData(
                userState = UserState.USER_IDENTITY_SET,
                isImmediate = true,
                data = data
            )
        )
    }

    /**
     * Observers receive both maps, identities for the new values and previousIdentities for the
     * old ones, so they can compare them.
     */
    fun onUserIdentityUpdated(
        identity: Map<String, String>,
        previousIdentity: Map<String, String>
    ) {
        sdkInstance.logger.log { "$tag onUserIdentityUpdated() : current: $identity, previous:$previousIdentity" }
        val data = buildDataMap {
            put("identities", identity)
            put("previousIdentities", previousIdentity)
        }
        notifyObservers(
            userStateData = UserStateData(
                userState = UserState.USER_IDENTITY_UPDATED,
                isImmediate = true,
                data = data
            )
        )
    }

    fun onUserRegistered() {
        sdkInstance.logger.log { "$tag onUserRegistered() : " }
        notifyObservers(
            userStateData = UserStateData(
                userState = UserState.USER_REGISTERED,
                isImmediate = true,
                data = emptyDataMap()
            )
        )
    }

    fun onUserUnRegistered() {
        sdkInstance.logger.log { "$tag onUserUnRegistered() : " }
        notifyObservers(
            userStateData = UserStateData(
                userState = UserState.USER_UN_REGISTERED,
                isImmediate = false,
                data = emptyDataMap()
            )
        )
    }

    fun onUserUniqueIdSet(uniqueId: String) {
        sdkInstance.logger.log { "$tag onUserUniqueIdSet() : $uniqueId" }
        val data = buildDataMap {
            // Stored under uid, not under the identities key that the identity methods use.
            put("uid", uniqueId)
        }
        notifyObservers(
            userStateData = UserStateData(
                userState = UserState.USER_UNIQUE_ID_SET,
                isImmediate = true,
                data = data
            )
        )
    }

    /**
     * Logging happens before the try. Inside it, the set's lock is held for the whole loop, so add
     * and remove calls from other threads wait. Each observer's call is caught on its own, so one
     * failure does not skip the others.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun notifyObservers(userStateData: UserStateData) {
        sdkInstance.logger.log { "$tag notifyObservers() : Notifying observers - $userStateData" }
        try {
            synchronized(observers) {
                for (observer in observers) {
                    try {
                        observer.onStateChange(userStateData)
                    } catch (e: Throwable) {
                        sdkInstance.logger.log(1, e) { "$tag () : " }
                    }
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag notifyObservers() : " }
        }
    }

    /**
     * d, i, j and m return the same texts as the log lines in notifyObservers, onUserUniqueIdSet,
     * onUserIdentitySet and onSessionChanged; edit each pair together.
     */
    companion object {
        // Log messages naming the values they are given (the statics the merged dispatchers call).
        @JvmStatic
        fun d(p0: UserStateNotifier, p1: UserStateData): String = "${p0.tag} notifyObservers() : Notifying observers - $p1"

        @JvmStatic
        fun i(p0: UserStateNotifier, p1: String): String = "${p0.tag} onUserUniqueIdSet() : $p1"

        @JvmStatic
        fun j(p0: UserStateNotifier, p1: Map<*, *>): String = "${p0.tag} onUserIdentitySet() : $p1"

        @JvmStatic
        fun m(p0: UserStateNotifier, p1: UserSession): String = "${p0.tag} onSessionChanged() : session - $p1"
    }
}
